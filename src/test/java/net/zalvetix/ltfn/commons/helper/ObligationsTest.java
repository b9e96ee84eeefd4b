/*
 * Tests debt subjects end to end: creating one splits its total into instalments with term and
 * interest dates and a balance row each, and the instalment count must match the term dates given.
 * A correction to a lower total is written as a negative child debt subject that lowers balances
 * and, where a balance is too small, records an overpayment. The last test asks Decl61xHelper
 * whether an obligation is paid.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.node.ObjectNode;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.helper.baldebtinst.BalDebtInstHelper;
import net.zalvetix.ltfn.commons.helper.baloverinst.BalOverInstHelper;
import net.zalvetix.ltfn.commons.helper.debtinstalment.DebtInstalmentHelper;
import net.zalvetix.ltfn.commons.helper.debtsubject.DebtSubjectHelper;
import net.zalvetix.ltfn.commons.helper.decl61x.Decl61xHelper;
import net.zalvetix.ltfn.commons.helper.oversubject.OverSubjectHelper;
import net.zalvetix.ltfn.commons.old.models.baldebtinst.BalDebtInst;
import net.zalvetix.ltfn.commons.old.models.debtinstalment.DebtInstalment;
import net.zalvetix.ltfn.commons.old.models.debtsubject.DebtSubject;
import net.zalvetix.ltfn.commons.old.models.oversubject.OverSubject;

/**
 * Obligations: debt subjects with instalments and balances, corrections and overpayments.
 */
public class ObligationsTest extends StandInTest {

    /**
     * One day in milliseconds, used to step term dates.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final Date TERM = new Date(1491048000000L);

    /**
     * Builds a debt for subject 50 and document 800 of kind 7 with code 61X and partida R-1, due
     * on TERM, with both total fields set to the given value.
     */
    private static DebtSubject debt(String totalTax) {
        BigDecimal total = new BigDecimal(totalTax);
        return new DebtSubject(50L, 800L, 7, 41L, 17L, "61X", TERM, TERM, total, total, 1, 1L, null, "R-1", 1L, 802L, "61X-1", TERM);
    }

    @Test
    public void aDebtIsSplitIntoInstalmentsWithTheirBalances() throws Exception {
        DebtSubject debt = debt("100.00");
        // Three instalments with one term date each, 30 days apart; with false each instalment
        // also gets an interest start date.
        long id = DebtSubjectHelper.createDebtSubject(debt, 3, false, TERM, new Date(TERM.getTime() + 30 * DAY), new Date(TERM.getTime() + 60 * DAY));
        assertEquals("61X", DebtSubjectHelper.getDebtSubjectById(id).getDocCode());
        assertEquals(Long.valueOf(id), DebtSubjectHelper.getDebtSubjectByDocument(800L, 7).getId());

        List<DebtInstalment> instalments = DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(id);
        // 100.00 over 3 gives 33.33 each with the 0.01 remainder on instalment 1: 33.34 + 33.33 +
        // 33.33 = 100.00.
        String[] sums = { "33.34", "33.33", "33.33" };
        for (DebtInstalment instalment : instalments) {
            // Instalments are matched by their number, not by list order.
            int i = instalment.getInstNo() - 1;
            assertEquals(new BigDecimal(sums[i]), instalment.getInstSum());
            assertEquals(TERM.getTime() + 30 * DAY * i, instalment.getTermPayDate().getTime());
            // Interest starts one day after the term date.
            assertEquals(instalment.getTermPayDate().getTime() + DAY, instalment.getIntBeginDate().getTime());
            BalDebtInst balance = BalDebtInstHelper.loadBalDebtInst(instalment.getId());
            assertEquals(new BigDecimal(sums[i]), balance.getInstSum());
            assertEquals(0, BigDecimal.ZERO.compareTo(balance.getInterestSum()));
        }
        assertEquals(3, instalments.size());
        assertEquals(instalments.get(0).getId(), DebtInstalmentHelper.loadDebtInstalment(instalments.get(0).getId()).getId());

        // With true no interest start date is set, and 200.00 over 3 leaves 66.66 on the last
        // instalment.
        long withoutInterest = DebtSubjectHelper.createDebtSubject(debt("200.00"), 3, true, TERM, TERM, TERM);
        List<DebtInstalment> split = DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(withoutInterest);
        assertEquals(new BigDecimal("66.66"), split.get(2).getInstSum());
        assertNull(split.get(2).getIntBeginDate());
    }

    @Test
    public void aDebtNeedsAPositiveCountAndOneTermDateForEachInstalment() throws Exception {
        try {
            // A count of 0, or 2 instalments with only one term date, throws
            // IllegalArgumentException and stores no debt subject.
            DebtSubjectHelper.createDebtSubject(debt("10.00"), 0, false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            DebtSubjectHelper.createDebtSubject(debt("10.00"), 2, false, TERM);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertTrue(rows("/obligations/debtsubject").isEmpty());
    }

    @Test
    public void lowBalanceCorrectionRecordsTheOverpayment() throws Exception {
        long id = DebtSubjectHelper.createDebtSubject(debt("100.00"), 1, true, TERM);
        long instalmentId = DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(id).get(0).getId();
        BalDebtInst balance = BalDebtInstHelper.loadBalDebtInst(instalmentId);
        // The balance is cut to 20.00, as though 80.00 of the instalment were already paid.
        balance.setInstSum(new BigDecimal("20.00"));
        BalDebtInstHelper.updateBalDebtInst(balance);

        // Correcting 100.00 to 60.00 means −40.00; the balance covers only 20.00, so it drops to
        // zero and the other 20.00 becomes an overpayment.
        DebtSubjectHelper.corrDebtSubject(DebtSubjectHelper.getDebtSubjectById(id), new BigDecimal("60.00"), TERM);

        // The original debt and its instalment keep 100.00; the change lives in a new debt subject
        // with the next id, linked as child and typed as correction with declaration.
        assertEquals(new BigDecimal("100.00"), DebtSubjectHelper.getDebtSubjectById(id).getTotalTax());
        assertEquals(new BigDecimal("100.00"), DebtInstalmentHelper.loadDebtInstalment(instalmentId).getInstSum());
        DebtSubject correction = DebtSubjectHelper.getDebtSubjectById(id + 1);
        assertEquals(new BigDecimal("-40.00"), correction.getTotalTax());
        assertEquals(Long.valueOf(id), correction.getParentDebtSubjectId());
        assertEquals(DebtSubjectHelper.TYPE_CORR_WITH_DECLARATION, correction.getTypeCorr());
        assertEquals(new BigDecimal("-40.00"), DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(id + 1).get(0).getInstSum());
        assertEquals(0, BigDecimal.ZERO.compareTo(BalDebtInstHelper.loadBalDebtInst(instalmentId).getInstSum()));

        // Takes the id of the only overpayment row and loads it through the helper.
        OverSubject over = OverSubjectHelper.loadOverSubject(rows("/obligations/ovevrsubject").get(0).get("id").asLong());
        assertEquals(new BigDecimal("20.00"), over.getOverPaySum());
        assertEquals(Long.valueOf(id), over.getDebtSubjectId());
        assertEquals("R-1", over.getPartidaNo());
        assertEquals(new BigDecimal("20.00"), BalOverInstHelper.loadBalOverInst(over.getId()).getOverSum());
        over.setOverCorSum(BigDecimal.ONE);
        OverSubjectHelper.updateOverSubject(over);
        assertEquals(BigDecimal.ONE, OverSubjectHelper.loadOverSubject(over.getId()).getOverCorSum());
    }

    @Test
    public void correctionWithinTheBalanceLowersIt() throws Exception {
        long id = DebtSubjectHelper.createDebtSubject(debt("100.00"), 1, true, TERM);
        long instalmentId = DebtInstalmentHelper.loadDebtInstalmentsByDebtSubjectId(id).get(0).getId();
        // A −10.00 correction fits inside the 100.00 balance, which falls to 90.00, so no
        // overpayment is written.
        DebtSubjectHelper.corrDebtSubject(DebtSubjectHelper.getDebtSubjectById(id), new BigDecimal("90.00"), TERM);
        assertEquals(new BigDecimal("90.00"), BalDebtInstHelper.loadBalDebtInst(instalmentId).getInstSum());
        assertTrue(rows("/obligations/ovevrsubject").isEmpty());
    }

    @Test
    public void withoutBalanceRowsEachInstalmentOverpaysItsOwnShare() throws Exception {
        DebtSubject debt = debt("100.00");
        debt.setInstNumber(2);
        long id = DebtSubjectHelper.createDebtSubject(debt, 2, true, TERM, TERM);
        // With all balance rows removed, the −40.00 is split over both instalments, each recording
        // an overpayment of 20.00, and no balance row is created.
        rows("/obligations/baldebtinst").clear();
        DebtSubjectHelper.corrDebtSubject(DebtSubjectHelper.getDebtSubjectById(id), new BigDecimal("60.00"), TERM);
        List<ObjectNode> over = rows("/obligations/ovevrsubject");
        assertEquals(2, over.size());
        for (ObjectNode row : over) {
            assertEquals(0, new BigDecimal("20.00").compareTo(row.get("overPaySum").decimalValue()));
        }
        assertTrue(rows("/obligations/baldebtinst").isEmpty());
    }

    @Test
    public void decl61xTellsWhetherAnObligationIsPaid() throws Exception {
        // Document A-1 with register R-1 has a paid entry; an unmatched register gives an empty
        // list, not null.
        assertTrue(Decl61xHelper.isPaid("A-1", "R-1").get(0).isPaid());
        assertTrue(Decl61xHelper.isPaid("A-1", "R-2").isEmpty());
    }
}
