/*
 * The kinds of input a Criterion can take, from text to dates.
 */
package net.zalvetix.ltfn.searchtemplate;

public enum SEARCH_VALUE_TYPE {

    SINGLE_INPUT_TEXT,
    SEARCH_INPUT_TEXT,
    ADDRESS,
    FROM_TO_DATES,
    SINGLE_DATE,
    YES_NO,
    COMBO_BOX,
    FROM_TO_TEXT,
    CUSTOM;
}
