/*
 * Drives SearchTemplate through two subclasses: one pages over an in-memory subject list, the
 * other is kept minimal for serialization. The template asks fillTableValue for the rows between
 * getRowBegin and getRowEnd, and each returned row carries the total count, so 45 rows give three
 * pages of 20. Criteria, columns and enabled actions come from the subclass hooks. The tests cover
 * paging, searching by criterion index, the single-result and empty-result paths, button outcomes
 * and a serialization round trip. FacesMock supplies a session bean for each test.
 */
package net.zalvetix.ltfn.searchtemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.zalvetix.ltfn.FacesMock;
import net.zalvetix.ltfn.SessionBean;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;

public class SearchTemplateTest {

    /**
     * These are the outcomes the tests expect: select returns "selected", cancel returns
     * "cancelled", and a search started through navigation returns "searchForm".
     */
    private final SearchBeanNavigation navigation = new SearchBeanNavigation("selected", "cancelled", "searchForm");
    /**
     * Records hook and callback calls in order, so a test can check their sequence.
     */
    private final List<String> log = new ArrayList<>();
    private final List<TaxSubject> subjects = new ArrayList<>();

    /** A page bean as the program writes one: the service's page of subjects for the chosen criterion. */
    class TaxSubjectSearch extends SearchTemplate<TaxSubject> {

        private static final long serialVersionUID = 1L;
        /**
         * Holds the criterion index the template last passed to fillTableValue. A search without a
         * criterion passes -1; otherwise it passes the chosen criterion's position plus one, so
         * Име at position 1 arrives as 2.
         */
        Integer lastCriterionIndex;

        TaxSubjectSearch(String caption, SearchBeanNavigation searchNavigation) {
            // SELECT and EDIT are the enabled actions, the two that getActiveActions reports
            // later.
            super(caption, searchNavigation, ACTIONS.SELECT, ACTIONS.EDIT);
        }

        @Override
        protected List<Criterion> initializeCriteria() {
            return Arrays.asList(new Criterion("ЕГН", SEARCH_VALUE_TYPE.SINGLE_INPUT_TEXT),
                    new Criterion("Име", SEARCH_VALUE_TYPE.SINGLE_INPUT_TEXT));
        }

        @Override
        protected List<SearchGridColumn> initializeTableColumns() {
            return Arrays.asList(new SearchGridColumn(1, "ЕГН", "idn"), new SearchGridColumn(3, "Име", "name"));
        }

        @Override
        protected List<TaxSubject> fillTableValue(Integer searchTypeResultInt) {
            lastCriterionIndex = searchTypeResultInt;
            List<TaxSubject> page = new ArrayList<>();
            // getRowBegin is 1-based and getRowEnd is inclusive, so subList(begin - 1, end) takes
            // rows 21 to 40 for page 2. Both bounds are clamped to the list size, so the short
            // last page and an emptied list don't throw.
            for (TaxSubject subject : subjects.subList(Math.min(getRowBegin() - 1, subjects.size()), Math.min(getRowEnd(), subjects.size()))) {
                // Each row gets the count of all matches, not the size of the page.
                subject.setRowsCount((long) subjects.size());
                page.add(subject);
            }
            return page;
        }

        @Override
        public void additionalActions() {
            // Logs the action chosen when the hook runs. The select test expects this entry before
            // the select callback's own entry.
            log.add("additionalActions " + getSelectedAction());
        }
    }

    /** A page bean that a session holds and may write out. */
    static class StoredSearch extends SearchTemplate<TaxSubject> {

        /**
         * The class is static so that writing it out doesn't pull in the enclosing test instance,
         * which isn't serializable. The inner TaxSubjectSearch would pull it in.
         */
        private static final long serialVersionUID = 1L;

        StoredSearch() {
            // The caption is null here, and the read-back copy must still find its caption text in
            // the message bundle and return cancelled through this navigation.
            super(null, new SearchBeanNavigation("selected", "cancelled", "searchForm"), ACTIONS.SELECT);
        }

        @Override
        protected List<Criterion> initializeCriteria() {
            return Arrays.asList(new Criterion("ЕГН", SEARCH_VALUE_TYPE.SINGLE_INPUT_TEXT));
        }

        @Override
        protected List<SearchGridColumn> initializeTableColumns() {
            return Arrays.asList(new SearchGridColumn(1, "ЕГН", "idn"));
        }

        @Override
        protected List<TaxSubject> fillTableValue(Integer searchTypeResultInt) {
            return new ArrayList<>();
        }
    }

    @Before
    public void setUp() {
        FacesMock.install(new SessionBean());
    }

    @After
    public void tearDown() {
        FacesMock.uninstall();
    }

    private void addSubjects(int count) {
        // Subjects get ids 1 to count and idns IDN1 to IDNcount, so the row at position n of the
        // full list is IDNn.
        for (long i = 1; i <= count; i++) {
            TaxSubject subject = new TaxSubject(i);
            subject.setIdn("IDN" + i);
            subjects.add(subject);
        }
    }

    @Test
    public void pagesThroughTheResultsByTheFirstRowsCount() {
        addSubjects(45);
        TaxSubjectSearch search = new TaxSubjectSearch("Лица", navigation);
        // A first-page search without a chosen criterion: 45 rows at 20 per page give 3 pages, and
        // fillTableValue receives -1.
        search.searchFirstPage();
        assertEquals(3, search.getPagesCount());
        assertEquals(20, search.getTableValue().size());
        assertEquals(Integer.valueOf(-1), search.lastCriterionIndex);

        // Page changes accept a relative "+1", "l" for the last page, and a page number given as a
        // Long. The last page holds the 5 remaining rows, 41 to 45.
        search.pageChanged("+1");
        assertEquals(2, search.getPageNumber());
        assertEquals(21, search.getRowBegin());
        assertEquals(40, search.getRowEnd());
        assertEquals("IDN21", search.getTableValue().get(0).getIdn());

        search.pageChanged("l");
        assertEquals(5, search.getTableValue().size());
        search.pageChanged(1L);
        assertEquals("IDN1", search.getTableValue().get(0).getIdn());
        assertFalse(search.isOnlyOne());
        // The expected 72.75 is what calcColumnWidth gives for the column declared with 3 next to
        // the one declared with 1. Changing the column list changes it.
        assertEquals(72.75, search.calcColumnWidth(search.getTableColumns().get(1)), 1e-9);
    }

    @Test
    public void searchesByACriterionAndClearsTheValueWhenTheCriterionChanges() throws Exception {
        addSubjects(2);
        TaxSubjectSearch search = new TaxSubjectSearch("Лица", navigation);
        search.getCriterionCombo();
        // Index 1 selects Име. The search string is trimmed, and fillTableValue receives 2, the
        // index plus one.
        search.search(1, "  Иван ");
        assertEquals("Име", search.getSelectedCriterion().getName());
        assertEquals(Integer.valueOf(2), search.lastCriterionIndex);
        assertEquals("Иван", search.getSearchValue().getSearchString());
        assertTrue(search.isBtnSearchEnabled());

        // Changing the criterion clears the search string, which disables the search button.
        search.getCriterionCombo().changeCombo();
        assertNull(search.getSearchValue().getSearchString());
        assertFalse(search.isBtnSearchEnabled());
    }

    @Test
    public void aSingleResultBecomesTheSelectionAndNoResultCallsBack() throws Exception {
        addSubjects(1);
        TaxSubjectSearch search = new TaxSubjectSearch("Лица", navigation);
        search.getCriterionCombo();
        // With exactly one match, navigateToPageAndSearch returns the searchForm outcome and makes
        // that match the selected object. The Long 7 is kept as the text "7".
        assertEquals("searchForm", search.navigateToPageAndSearch(0, 7L));
        assertTrue(search.isOnlyOne());
        assertSame(subjects.get(0), search.getSelectedObject());
        assertEquals("7", search.getSearchValue().getSearchString());

        subjects.clear();
        search.setNothingFoundCallBack(() -> log.add("nothing found"));
        // With no matches the outcome is null and the nothing-found callback runs once. The page
        // count is still 1, and no single result is flagged.
        assertNull(search.navigateToPageAndSearch(0, "x"));
        assertEquals(Arrays.asList("nothing found"), log);
        assertEquals(1, search.getPagesCount());
        assertFalse(search.isOnlyOne());
    }

    @Test
    public void aCriterionSearchesThroughASearchBeanNotYetShown() throws Exception {
        addSubjects(1);
        TaxSubjectSearch search = new TaxSubjectSearch("Лица", navigation);
        // A criterion built with a search bean, a field name and 1 makes that bean select Име and
        // search, even though the bean was never shown. It returns the bean's searchForm outcome.
        assertEquals("searchForm", new Criterion("Лице", SEARCH_VALUE_TYPE.SINGLE_INPUT_TEXT, search, "name", 1).search("Petrova"));
        assertEquals("Име", search.getSelectedCriterion().getName());
        assertEquals("Petrova", search.getSearchValue().getSearchString());
    }

    @Test
    public void buttonsRecordTheActionAndSelectCallsBackAfterTheAdditionalActions() throws Exception {
        addSubjects(1);
        TaxSubjectSearch search = new TaxSubjectSearch("Лица", navigation);
        search.setSelectCallBack(() -> log.add("selected " + search.getSelectedObject().getIdn()));
        // Select runs additionalActions before the select callback, as the log order shows, and
        // returns the selected outcome.
        assertEquals("selected", search.btnSelectClick(subjects.get(0)));
        assertEquals(Arrays.asList("additionalActions SELECT", "selected IDN1"), log);

        // Edit, add, delete and print all return TO_EDIT_FORM, and each records its action.
        assertEquals(SearchTemplate.TO_EDIT_FORM, search.btnEditClick(subjects.get(0)));
        assertEquals(ACTIONS.EDIT, search.getSelectedAction());
        assertEquals(SearchTemplate.TO_EDIT_FORM, search.btnAddClick());
        assertEquals(ACTIONS.ADD, search.getSelectedAction());
        assertEquals(SearchTemplate.TO_EDIT_FORM, search.btnDelClick(subjects.get(0)));
        assertEquals(SearchTemplate.TO_EDIT_FORM, search.btnPrintClick(subjects.get(0)));
        assertEquals(ACTIONS.PRINT, search.getSelectedAction());
        assertEquals("cancelled", search.btnCancelGetAction());
        assertEquals(2, search.getActiveActions().size());

        TaxSubjectSearch withoutNavigation = new TaxSubjectSearch(null, null);
        // Without navigation, select and cancel both return null. A null caption becomes the
        // default text from the message bundle.
        assertNull(withoutNavigation.btnSelectClick(subjects.get(0)));
        assertNull(withoutNavigation.btnCancelGetAction());
        assertEquals("Търсене", withoutNavigation.getCaption());
    }

    @Test
    public void aSearchDialogIsWrittenOutAndReadBackWithItsCriteria() throws Exception {
        StoredSearch search = new StoredSearch();
        search.getCriterionCombo();
        // The search value set before writing out must survive the round trip.
        search.search(0, "7501010010");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(search);
        }
        StoredSearch stored = (StoredSearch) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("7501010010", stored.getSearchValue().getSearchString());
        assertEquals("Търсене", stored.MSG_SEARCHTEMPLATE.getString("caption"));
        assertEquals("cancelled", stored.btnCancelGetAction());
        // On the copy that was read back, changing the combo still clears the search value.
        stored.getCriterionCombo().changeCombo();
        assertNull(stored.getSearchValue().getSearchString());
    }
}
