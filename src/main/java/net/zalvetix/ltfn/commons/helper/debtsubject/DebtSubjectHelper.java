package net.zalvetix.ltfn.commons.helper.debtsubject;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.baldebtinst.BalDebtInstHelper;
import net.zalvetix.ltfn.commons.helper.baloverinst.BalOverInstHelper;
import net.zalvetix.ltfn.commons.helper.debtinstalment.DebtInstalmentHelper;
import net.zalvetix.ltfn.commons.helper.oversubject.OverSubjectHelper;
import net.zalvetix.ltfn.commons.old.models.baldebtinst.BalDebtInst;
import net.zalvetix.ltfn.commons.old.models.baloverinst.BalOverInst;
import net.zalvetix.ltfn.commons.old.models.debtinstalment.DebtInstalment;
import net.zalvetix.ltfn.commons.old.models.debtsubject.DebtSubject;
import net.zalvetix.ltfn.commons.old.models.oversubject.OverSubject;

/**
 * Helpers that read and write debt subjects and their instalments and balances through the
 * OBLIGATIONS service.
 */
public class DebtSubjectHelper {

	public static final String TYPE_CORR_WITH_DECLARATION = "3";

	public static DebtSubject getDebtSubjectById(long id) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.DEBTSUBJECT).pathParam(id).get(MEDIA_TYPE.JSON)
				.getResponseAsObject(DebtSubject.class);
	}

	/**
	 * @param documentId - DocumentId
	 * @param kindDoc    - KindDoc
	 * @return DebtSubject identified by documentId + kindDoc
	 */
	public static DebtSubject getDebtSubjectByDocument(long documentId, int kindDoc) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.DEBTSUBJECT).queryParam(LTFN_PARAMS.DOCUMENT_ID, documentId)
				.queryParam(LTFN_PARAMS.KIND_DOC, kindDoc).get(MEDIA_TYPE.JSON).getResponseAsObject(DebtSubject.class);
	}

	public static long insertDebtSubject(DebtSubject debtSubject) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.DEBTSUBJECT).post(debtSubject, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON)
				.getResponseAsObject(Long.class);
	}

	public static void updateDebtSubject(DebtSubject debtSubject) throws Exception {
		SERVICES.OBLIGATIONS.path(LTFN_PATHS.DEBTSUBJECT).pathParam(debtSubject.getId()).put(debtSubject,
				MEDIA_TYPE.JSON, MEDIA_TYPE.JSON);
	}

	/**
	 * Create new debtSubject with debtInstalments
	 * 
	 * @param debtSubject     - must be set debtSubject.TotalTax -> Total tax amount
	 * @param instalmentsCount - number of instalments; the total tax is split into
	 *                        equal sums, the remainder going to the first or the
	 *                        last instalment
	 * @param withOutInterest - true means intBeginDate will not be set in
	 *                        debtInstalments
	 * @param termPayDates    - term pay date of each instalment
	 * @return debtSubject.ID
	 */
	public static long createDebtSubject(DebtSubject debtSubject, int instalmentsCount, boolean withOutInterest,
			Date... termPayDates) throws Exception {

		// =================== input params check ===========================

		if (instalmentsCount < 1)
			throw new IllegalArgumentException(
					"Instalments count (query param 'isntsCount' instalmentsCount') must be provided and must be positive integer!");

		// A null or wrongly sized date array is rejected before anything is inserted, so a bad
		// call leaves no partial records.
		if (termPayDates == null || (termPayDates.length != instalmentsCount))
			throw new IllegalArgumentException(
					"Term pay date must be provided for each instalment (query param 'tpDates') !");

		// The subject is inserted first because each instalment needs its generated ID.
		long debtSubjectId = DebtSubjectHelper.insertDebtSubject(debtSubject);

		// The sums add up exactly to the total tax; the list is indexed by instNo - 1.
		List<BigDecimal> instalmentsSums = calcInstalments(debtSubject.getTotalTax(), instalmentsCount);

		for (int instNo = 1; instNo <= instalmentsCount; instNo++) {

			Calendar termPayDate = Calendar.getInstance();
			termPayDate.setTime(termPayDates[instNo - 1]);
			// interest starts the day after the term pay date
			Calendar intBeginDate = (Calendar) termPayDate.clone();
			intBeginDate.add(Calendar.DATE, 1);

			DebtInstalment debtInstalment = new DebtInstalment();
			debtInstalment.setDebtSubjectId(debtSubjectId);
			debtInstalment.setInstNo(instNo);
			debtInstalment.setTermPayDate(termPayDate.getTime());
			debtInstalment.setInstSum(instalmentsSums.get(instNo - 1));
			// With withOutInterest set, the instalment has no interest begin date, although the
			// day-after date is still computed.
			debtInstalment.setIntBeginDate(withOutInterest ? null : intBeginDate.getTime());

			long debtInstalmentId = DebtInstalmentHelper.insertDebtInstalment(debtInstalment);

			// The balance row reuses the instalment ID as its own ID and starts with the full sum
			// and zero interest.
			BalDebtInst balDebtInst = new BalDebtInst();
			balDebtInst.setId(debtInstalmentId);
			balDebtInst.setInstSum(instalmentsSums.get(instNo - 1));
			balDebtInst.setInterestSum(BigDecimal.ZERO);

			BalDebtInstHelper.insertBalDebtInst(balDebtInst);
		}

		return debtSubjectId;
	}

	/**
	 * Корекция на задължение и създаване на нов запис в debtSubject<br>
	 * <b>NOTE:</b> <i>работи за типовете документи, за които корекцията на
	 * задълженията е със знак минус</i><br>
	 * <b>Процедура: </b>
	 * <ol>
	 * <li>Създава нов запис в debtSubject (parentId - pointing to ID of original
	 * obligation)</li>
	 * <li>Пресмята еднакви равни вноски: общата дължима сума дели на брой
	 * вноски</li>
	 * <li>Създава нови debtInstalments записи като сумата се определя от стойността, изчислена в предната стъпка.</li>
	 * <li>При insert в debtInstalments, новите задължения като ID остават същите,
	 * като id-тата свързани с тях записи в balDebtInst се update-ват </li>
	 * <li>При съществуване на остатъци от plus допълнение, те постъпват в OverSubject
	 * и съответно OverInst</li>
	 * </ol>
	 * 
	 * @param origDebtSubject - оригиналния запис в debtSubject
	 * @param newTotalTax     - нови total tax
	 */
	public static void corrDebtSubject(DebtSubject origDebtSubject, BigDecimal newTotalTax, Date taxEndDate)
			throws Exception {
		
		// This is the same object as origDebtSubject, so the setters below also change the
		// caller's original; origDebtSubject.getId() still gives the original ID because the
		// insert does not change it.
		DebtSubject corrDebtSubject = origDebtSubject;
		// This gives the signed difference new minus original: for example, 100 reduced to 60
		// gives -40, and 60 raised to 100 gives 40.
		BigDecimal corrTotalTax = origDebtSubject.getTotalTax().compareTo(newTotalTax) > 0
				? origDebtSubject.getTotalTax().subtract(newTotalTax).negate()
				: newTotalTax.subtract(origDebtSubject.getTotalTax());
		corrDebtSubject.setTotalTax(corrTotalTax);
		corrDebtSubject.setTotalVal(corrTotalTax);
		corrDebtSubject.setTaxEndDate(taxEndDate);
		corrDebtSubject.setCorrNo(1);
		corrDebtSubject.setTypeCorr(TYPE_CORR_WITH_DECLARATION);
		
		// Must run before the insert so the new record points back at the original obligation.
		corrDebtSubject.setParentDebtSubjectId(origDebtSubject.getId());
		long newDebtSubjectId = DebtSubjectHelper.insertDebtSubject(corrDebtSubject);
		
		// The correction amount is split over the original instalment count, so each instalment
		// gets an equal share of the difference.
		List<BigDecimal> instalmentsSums = calcInstalments(corrDebtSubject.getTotalTax(), corrDebtSubject.getInstNumber());
		 
		// Loads the instalments by the original subject's ID, because corrDebtSubject still
		// carries that ID.
		List<DebtInstalment> currentDebtInstalments = DebtInstalmentHelper
				.loadDebtInstalmentsByDebtSubjectId(corrDebtSubject.getId());
		
		for (DebtInstalment currentDebtInstalment : currentDebtInstalments) {

			// The loaded instalment is reused, so it keeps its instNo and dates and is only
			// re-pointed to the new subject.
			DebtInstalment newDebtInstalment = currentDebtInstalment;
			newDebtInstalment.setDebtSubjectId(newDebtSubjectId);
			// instNo is 1-based, so an instNo above the original instalment count would fall
			// outside the list.
			newDebtInstalment.setInstSum(instalmentsSums.get(currentDebtInstalment.getInstNo() - 1));

			DebtInstalmentHelper.insertDebtInstalment(newDebtInstalment);

			BalDebtInst balDebtInst = BalDebtInstHelper.loadBalDebtInst(currentDebtInstalment.getId());
			
			BigDecimal overSum = BigDecimal.ZERO;
			
			if(balDebtInst == null) {
				
				// With no balance row, the instalment's whole negated correction becomes the
				// overpayment: for example, an instalment of -20 gives 20.
				overSum = newDebtInstalment.getInstSum().negate();
				
			} else {
				// For a reduction the instalment sum is negative, so negating it gives the amount
				// to take off the balance. Anything beyond the balance becomes an overpayment: for
				// example, 30 against a balance of 20 leaves 0 and an over sum of 10.
				if (newDebtInstalment.getInstSum().negate().compareTo(balDebtInst.getInstSum()) > 0) {

					overSum = newDebtInstalment.getInstSum().negate().subtract(balDebtInst.getInstSum());

					balDebtInst.setInstSum(BigDecimal.ZERO);

				} else {

					balDebtInst.setInstSum(balDebtInst.getInstSum().subtract(newDebtInstalment.getInstSum().negate()));

				}
				
				BalDebtInstHelper.updateBalDebtInst(balDebtInst);
			}

			// An OverSubject is created only for a positive over sum, so a correction that
			// increases the tax never produces one.
			if (overSum.compareTo(BigDecimal.ZERO) > 0) {
				createOverSum(origDebtSubject, overSum);
			}

		}
	}

	/**
	 * Records the overpayment against the original obligation, with a balance row that shares the
	 * OverSubject ID.
	 */
	private static void createOverSum(DebtSubject origDebtSubject, BigDecimal overSum) throws Exception {
		OverSubject overSubject = new OverSubject();
		overSubject.setDebtSubjectId(origDebtSubject.getId());
		overSubject.setKindDebtRegId(origDebtSubject.getKindDebtRegId());
		overSubject.setTaxSubjectId(origDebtSubject.getTaxSubjectId());

		overSubject.setOverPaySum(overSum);

		overSubject.setPartidaNo(origDebtSubject.getPartidaNo());
		overSubject.setMunicipalityId(origDebtSubject.getMunicipalityId());

		long overSubjectId = OverSubjectHelper.insertOverSubject(overSubject);

		BalOverInst balOverInst = new BalOverInst();
		balOverInst.setId(overSubjectId);
		balOverInst.setOverSum(overSum);

		BalOverInstHelper.insertBalOverInst(balOverInst);

	}

	/**
	 * Splits the total into equal parts rounded HALF_UP to 2 decimals; the rest of the total goes
	 * first when it is larger than a part, else last. For example, 100 over 3 gives 33.34, 33.33,
	 * 33.33, and 200 over 3 gives 66.67, 66.67, 66.66.
	 */
	private static List<BigDecimal> calcInstalments(BigDecimal totalTax, int instalmentsCount)
			throws IllegalArgumentException, ArithmeticException {
		if (instalmentsCount < 1) {
			throw new IllegalArgumentException("Number of instalments must be a positive integer.");
		}

		if (instalmentsCount == 1) {
			// Returns a fixed-size list.
			return Arrays.asList(totalTax);
		}

		List<BigDecimal> instalments = new ArrayList<>();
		BigDecimal divisor = BigDecimal.valueOf(instalmentsCount);
		BigDecimal instalment = totalTax.divide(divisor, 2, RoundingMode.HALF_UP);
		BigDecimal remainder = totalTax;

		for (int i = 1; i <= instalmentsCount; i++) {
			if (i < instalmentsCount) {
				instalments.add(instalment);
				remainder = remainder.subtract(instalment);
			} else if (remainder.compareTo(instalment) >= 1) {
				instalments.add(0, remainder);
			} else {
				instalments.add(remainder);
			}
		}

		return instalments;
	}

}
