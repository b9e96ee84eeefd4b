/*
 * Six fixed actions: select, add, edit, delete, view and print.
 */
package net.zalvetix.ltfn.searchtemplate;

public enum ACTIONS {

    SELECT,
    ADD,
    EDIT,
    DELETE,
    VIEW,
    PRINT;
}
