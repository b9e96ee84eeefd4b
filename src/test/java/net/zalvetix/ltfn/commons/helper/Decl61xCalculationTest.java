/*
 * Runs the 61X taxi tax calculation on served tax documents and checks what it writes: a debt
 * subject per pending application item, its instalment and balance row, and the new statuses of
 * item, application and tax document. Obligations are looked up again by item id with KIND_DOC as
 * the document kind. Further tests cover a repeated run, the corrections carried by document 501,
 * and the refusal of a document of another type. The correction tests differ only in whether
 * document 500 is calculated before 501, so each test relies on starting without earlier
 * obligations.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import javax.ws.rs.WebApplicationException;

import org.junit.Test;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.helper.application.ApplicationHelper;
import net.zalvetix.ltfn.commons.helper.applicationitem.ApplicationItemHelper;
import net.zalvetix.ltfn.commons.helper.baldebtinst.BalDebtInstHelper;
import net.zalvetix.ltfn.commons.helper.debtinstalment.DebtInstalmentHelper;
import net.zalvetix.ltfn.commons.helper.debtsubject.DebtSubjectHelper;
import net.zalvetix.ltfn.commons.helper.decl61x.Decl61xCalculationHelper;
import net.zalvetix.ltfn.commons.helper.taxdoc.TaxDocHelper;
import net.zalvetix.ltfn.commons.models.declarations.TaxDoc;
import net.zalvetix.ltfn.commons.models.declarations.d61x.Application;
import net.zalvetix.ltfn.commons.models.declarations.d61x.ApplicationItem;
import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.old.models.debtsubject.DebtSubject;

/**
 * 61X taxi tax: new obligations from pending items, corrections, and the checks around them.
 */
public class Decl61xCalculationTest extends StandInTest {

    /**
     * Document kind under which a debt subject points at an application item; every lookup by item
     * id below passes it.
     */
    private static final int KIND_DOC = Decl61xCalculationHelper.KIND_DOC_APPLICATION_ITEM_ID;

    @Test
    public void newObligationsAreChargedByMonthAndTheDocumentIsProcessed() throws Exception {
        // Calculates document 500 for user 1; a completed run returns the text OK.
        assertEquals("OK", Decl61xCalculationHelper.calculateTaxiTax(500L, 1L));

        // Item 800 yields a debt of 30.00 under register number R-1, tied to tax subject 50 and
        // period 17.
        DebtSubject first = DebtSubjectHelper.getDebtSubjectByDocument(800L, KIND_DOC);
        assertEquals(new BigDecimal("30.00"), first.getTotalTax());
        assertEquals("R-1", first.getPartidaNo());
        assertEquals(50L, first.getTaxSubjectId());
        assertEquals(17L, first.getTaxPeriodId());
        // The balance row of the first instalment starts at the full 30.00, so nothing counts as
        // paid yet.
        long instalmentId = DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(first.getId()).get(0).getId();
        assertEquals(new BigDecimal("30.00"), BalDebtInstHelper.loadBalDebtInst(instalmentId).getInstSum());
        // Item 801 of the same document gets its own debt subject, here 90.00.
        assertEquals(new BigDecimal("90.00"), DebtSubjectHelper.getDebtSubjectByDocument(801L, KIND_DOC).getTotalTax());

        // Status 2 marks item and application as handled; the tax document moves to status 3 and
        // receives the user and partida number 1.
        assertEquals(Long.valueOf(2), ApplicationItemHelper.loadApplicationItem(800L).getStatus().getId());
        assertEquals(Long.valueOf(2), ApplicationHelper.getApplications(500L).get(0).getStatus().getId());
        TaxDoc taxDoc = TaxDocHelper.loadTaxDoc(500L);
        assertEquals(Long.valueOf(3), taxDoc.getDocStatus().getId());
        assertEquals(Long.valueOf(1), taxDoc.getUser().getId());
        assertEquals("1", taxDoc.getPartidaNo());
    }

    @Test
    public void aSecondRunAddsNoDuplicate() throws Exception {
        // The application and both items of application 700 are reset to status 1, so the second
        // run sees them as pending again.
        Decl61xCalculationHelper.calculateTaxiTax(500L, 1L);
        Application application = ApplicationHelper.getApplications(500L).get(0);
        application.setStatus(new Decode(1L));
        ApplicationHelper.updateApplication(application);
        for (ApplicationItem item : ApplicationItemHelper.getAppilcationItems(700L)) {
            item.setStatus(new Decode(1L));
            ApplicationItemHelper.updateApplicationItem(item);
        }

        // Still two debt subjects and two instalments: the rerun adds no obligation for items that
        // already have one, yet item 801 is set back to status 2.
        Decl61xCalculationHelper.calculateTaxiTax(500L, 1L);
        assertEquals(2, rows("/obligations/debtsubject").size());
        assertEquals(2, rows("/obligations/debtinstalment").size());
        assertEquals(Long.valueOf(2), ApplicationItemHelper.loadApplicationItem(801L).getStatus().getId());
    }

    @Test
    public void aCorrectionRechargesTheSamePartidaAndMovesAnotherPartida() throws Exception {
        // Document 500 is calculated first so that item 802 of document 501 has an existing
        // obligation to correct.
        Decl61xCalculationHelper.calculateTaxiTax(500L, 1L);
        long firstId = DebtSubjectHelper.getDebtSubjectByDocument(800L, KIND_DOC).getId();

        Decl61xCalculationHelper.calculateTaxiTax(501L, 1L);
        DebtSubject corrected = DebtSubjectHelper.getDebtSubjectByDocument(802L, KIND_DOC);
        // Item 802 becomes a −10.00 correction linked to item 800's debt; the original total stays
        // 30.00 while its balance drops by 10.00 to 20.00.
        assertEquals(new BigDecimal("-10.00"), corrected.getTotalTax());
        assertEquals(Long.valueOf(firstId), corrected.getParentDebtSubjectId());
        assertEquals("61X-2", corrected.getDocNo());
        assertEquals(new BigDecimal("-10.00"), DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(corrected.getId()).get(0).getInstSum());
        assertEquals(new BigDecimal("30.00"), DebtSubjectHelper.getDebtSubjectByDocument(800L, KIND_DOC).getTotalTax());
        long instalmentId = DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(firstId).get(0).getId();
        assertEquals(new BigDecimal("20.00"), BalDebtInstHelper.loadBalDebtInst(instalmentId).getInstSum());

        // Item 803 carries another register number, R-9, so it is charged in full at 90.00 instead
        // of correcting, and document 501 takes partida P-7.
        DebtSubject moved = DebtSubjectHelper.getDebtSubjectByDocument(803L, KIND_DOC);
        assertEquals("R-9", moved.getPartidaNo());
        assertEquals(new BigDecimal("90.00"), moved.getTotalTax());
        assertEquals("P-7", TaxDocHelper.loadTaxDoc(501L).getPartidaNo());
    }

    @Test
    public void aCorrectionOfAnItemWithoutObligationChargesTheCorrectedItem() throws Exception {
        // Without document 500 run first, item 802 has nothing to correct, so it is charged in
        // full: 30.00 − 10.00 gives 20.00 under R-1.
        assertEquals("OK", Decl61xCalculationHelper.calculateTaxiTax(501L, 1L));
        DebtSubject charged = DebtSubjectHelper.getDebtSubjectByDocument(802L, KIND_DOC);
        assertEquals(new BigDecimal("20.00"), charged.getTotalTax());
        assertEquals("R-1", charged.getPartidaNo());
        assertEquals(new BigDecimal("90.00"), DebtSubjectHelper.getDebtSubjectByDocument(803L, KIND_DOC).getTotalTax());
        assertEquals(Long.valueOf(2), ApplicationItemHelper.loadApplicationItem(803L).getStatus().getId());
    }

    @Test
    public void aDocumentThatIsNot61XIsRefused() throws Exception {
        // Document 502 is not of type 61X; the call must fail with HTTP 400 and leave no debt
        // subject behind.
        try {
            Decl61xCalculationHelper.calculateTaxiTax(502L, 1L);
            fail();
        } catch (WebApplicationException e) {
            assertEquals(400, e.getResponse().getStatus());
        }
        assertEquals(0, rows("/obligations/debtsubject").size());
    }
}
