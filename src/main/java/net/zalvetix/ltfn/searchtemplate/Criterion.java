/*
 * A search criterion with a display name and an input kind. When it is built with a
 * SearchTemplate, subSearch and search first re-initialise that template's criterion combo. They
 * then run its search at searchBeanIndex with the given value, and search also returns the
 * navigation outcome.
 */
package net.zalvetix.ltfn.searchtemplate;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class Criterion extends ModelWithId {

    private final String name;
    private final SEARCH_VALUE_TYPE searchValueType;
    private final SearchTemplate<?> searchBean;
    private final String searchBy;
    private final Integer searchBeanIndex;

    public Criterion(String name, SEARCH_VALUE_TYPE searchValueType, SearchTemplate<?> searchBean, String searchBy, Integer searchBeanIndex) {
        // Every criterion gets this same fixed id.
        super(-987987987L);
        this.name = name;
        this.searchValueType = searchValueType;
        this.searchBean = searchBean;
        this.searchBy = searchBy;
        this.searchBeanIndex = searchBeanIndex;
    }

    public Criterion(String name, SEARCH_VALUE_TYPE searchValueType) {
        this(name, searchValueType, null, null, null);
    }

    /**
     * Needs the five-argument constructor, because the two-argument one leaves searchBean null.
     */
    public void subSearch(String searchValue) throws Exception {
        searchBean.initializeCriterionCombo();
        searchBean.search(searchBeanIndex, searchValue);
    }

    public String search(String searchValue) throws Exception {
        searchBean.initializeCriterionCombo();
        return searchBean.navigateToPageAndSearch(searchBeanIndex, searchValue);
    }

    public String getName() {
        return name;
    }

    public SEARCH_VALUE_TYPE getSearchValueType() {
        return searchValueType;
    }

    /**
     * Returns the id plus one, so the id set in the constructor gives -987987986.
     */
    public int getIndex() {
        return (int) (this.getId() + 1);
    }

    public SearchTemplate<?> getSearchBean() {
        return searchBean;
    }

    public String getSearchBy() {
        return searchBy;
    }

    /**
     * Unboxes the Integer, so a criterion built with a null index throws NullPointerException
     * here.
     */
    public int getSearchBeanIndex() {
        return searchBeanIndex;
    }
}
