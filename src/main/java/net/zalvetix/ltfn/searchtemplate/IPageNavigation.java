/*
 * Four commands to move to the next, previous, first or last page.
 */
package net.zalvetix.ltfn.searchtemplate;

public interface IPageNavigation {
    void nextPage();
    void prevPage();
    void firstPage();
    void lastPage();
}
