/*
 * Immutable holder for three navigation rule strings, fixed at construction. The rules cover
 * selecting, cancelling and returning to the search form.
 */
package net.zalvetix.ltfn.searchtemplate;

import java.io.Serializable;

public class SearchBeanNavigation implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String navRuleSelect;
    private final String navRuleCancel;
    private final String navRuleSearchForm;

    public SearchBeanNavigation(String navRuleSelect, String navRuleCancel, String navRuleSearchForm) {
        this.navRuleSelect = navRuleSelect;
        this.navRuleCancel = navRuleCancel;
        this.navRuleSearchForm = navRuleSearchForm;
    }

    public String getNavRuleSelect() {
        return navRuleSelect;
    }

    public String getNavRuleCancel() {
        return navRuleCancel;
    }

    public String getNavRuleSearchForm() {
        return navRuleSearchForm;
    }
}
