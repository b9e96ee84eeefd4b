/*
 * Turns a 61X tax document's pending applications into taxi-tax obligations. calculateTaxiTax
 * first fills the static lookups in Decl61xCalculationParameters, which the other methods here
 * read, then checks the document type. For each pending application it passes the pending items to
 * createNewTaxiObligations, or to corrTaxiObligations when the document's reason code is not dx1.
 * New items are priced by the months they cover through calcMonths and calculateTotalTax;
 * corrections either reprice through DebtSubjectHelper.corrDebtSubject or move the obligation to a
 * new register number. Each item, then its application and finally the tax document are marked
 * done.
 */
package net.zalvetix.ltfn.commons.helper.decl61x;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import net.zalvetix.ltfn.commons.helper.application.ApplicationHelper;
import net.zalvetix.ltfn.commons.helper.applicationitem.ApplicationItemHelper;
import net.zalvetix.ltfn.commons.helper.debtsubject.DebtSubjectHelper;
import net.zalvetix.ltfn.commons.helper.reasonreg.ReasonRegHelper;
import net.zalvetix.ltfn.commons.helper.taxdoc.TaxDocHelper;
import net.zalvetix.ltfn.commons.models.declarations.TaxDoc;
import net.zalvetix.ltfn.commons.models.declarations.d61x.Application;
import net.zalvetix.ltfn.commons.models.declarations.d61x.ApplicationItem;
import net.zalvetix.ltfn.commons.old.models.debtsubject.DebtSubject;
import net.zalvetix.ltfn.commons.old.models.user.User;

public class Decl61xCalculationHelper {

	public static final int TAXI_INSTALMENTS_COUNT = 1;
	public static final int KIND_DOC_APPLICATION_ITEM_ID = 7;
	public static final long TAXI_USER_ID = -888888888L;
	public static final String REASON_REG_TAXI_BEGIN = "dx1";

	public static String calculateTaxiTax(long taxDocId, long userId) throws Exception {
		try {
			// init must run before anything below because the parameter fields start out null; any
			// failure in it is reported as a 400 response.
			Decl61xCalculationParameters.init();
		} catch (Exception ex) {
			throw new WebApplicationException(Response.status(400)
					.entity("Cannot initialize mandatory parameters needed to calculate taxi tax!").build());
		}
		TaxDoc taxDoc = TaxDocHelper.loadTaxDoc(taxDocId);
		// The reason is replaced with the record loaded by its id, so its reason code can be read
		// on the next line.
		taxDoc.setGiveReason(ReasonRegHelper.loadReasonReg(taxDoc.getGiveReason().getId()));

		boolean correction = !taxDoc.getGiveReason().getReasonCode().equals(REASON_REG_TAXI_BEGIN);

		if (!Decl61xCalculationParameters.documentType61X.getId().equals(taxDoc.getDocumentType().getId())) {
			throw new WebApplicationException(
					Response.status(400).entity("Provided taxdoc is not for desired doc code '61X'!").build());
		}

		List<Application> applications = ApplicationHelper.getApplications(taxDocId,
				Decl61xCalculationParameters.statusPending.getId());

		// With no applications the loop is skipped, yet the tax document is still marked processed
		// below.
		if (applications != null) {

			for (Application application : applications) {

				List<ApplicationItem> applicationItems = ApplicationItemHelper.getAppilcationItems(application.getId(),
						Decl61xCalculationParameters.statusPending.getId(), null, null);

				if (applicationItems != null) {

					if (!correction) {
						createNewTaxiObligations(taxDoc, applicationItems);
					} else {
						corrTaxiObligations(taxDoc, applicationItems);
					}

				}

				// The application is marked completed even when its item list came back null.
				application.setStatus(Decl61xCalculationParameters.statusCompleted);
				ApplicationHelper.updateApplication(application);
			}

		}

		updateTaxDoc(userId, taxDoc);

		return "OK";
	}

	private static void corrTaxiObligations(TaxDoc taxDoc, List<ApplicationItem> applicationItems) throws Exception {

		for (ApplicationItem applicationItem : applicationItems) {

			ApplicationItem parentApplicationItem = ApplicationItemHelper
					.loadApplicationItem(applicationItem.getParentApplicationItem().getId());
			// The obligation is looked up under the parent item's id with the application-item
			// document kind.
			DebtSubject currentDebtSubject = DebtSubjectHelper
					.getDebtSubjectByDocument(parentApplicationItem.getId(), KIND_DOC_APPLICATION_ITEM_ID);
			// A parent without an obligation leaves nothing to correct, so the item is charged as a
			// new one.
			if (currentDebtSubject == null) {
				createNewTaxiObligations(taxDoc, Collections.singletonList(applicationItem));
				continue;
			}
			// The fetched obligation is repointed to the new item and document; corrDebtSubject
			// then inserts this same object as a new record.
			currentDebtSubject.setDocumentId(applicationItem.getId());
			currentDebtSubject.setDocNo(taxDoc.getDocNo());
			currentDebtSubject.setDocDate(taxDoc.getDocDate());

			// With the same register number, the amount is recomputed from the new period;
			// otherwise only the register number on the obligation changes, and it is updated in
			// place.
			if (parentApplicationItem.getRegisterNo().equals(applicationItem.getRegisterNo())) { // === >>> корекция в
																									// рамките на една и
																									// съща партида

				int months = calcMonths(applicationItem.getBeginDate(), applicationItem.getEndDate());
				// calcMonths returns 1 for equal dates, so equal begin and end dates are forced to
				// zero months, which gives a new total of zero.
				if (applicationItem.getBeginDate().equals(applicationItem.getEndDate())) {
					months = 0;
				}
				BigDecimal newTotalTax = calculateTotalTax(months);
				DebtSubjectHelper.corrDebtSubject(currentDebtSubject, newTotalTax, applicationItem.getEndDate());

			} else { // === >>> корекция на партида
				currentDebtSubject.setPartidaNo(applicationItem.getRegisterNo());
				DebtSubjectHelper.updateDebtSubject(currentDebtSubject);
			}

			applicationItem.setStatus(Decl61xCalculationParameters.statusCompleted);
			ApplicationItemHelper.updateApplicationItem(applicationItem);
		}
	}

	/**
	 * Yearly charge times months over twelve, kept at scale 2 and rounded HALF_UP: a charge of 100
	 * for 7 months gives 700.00 / 12 = 58.33. setScale(2) throws ArithmeticException if the charge
	 * has more than two non-zero decimals.
	 */
	private static BigDecimal calculateTotalTax(int months) {
		return Decl61xCalculationParameters.taxiChargePrice.getChargeValue().setScale(2).multiply(new BigDecimal(months))
				.divide(new BigDecimal(12), RoundingMode.HALF_UP);
	}

	private static void createNewTaxiObligations(TaxDoc taxDoc, List<ApplicationItem> applicationItems)
			throws Exception {

		for (ApplicationItem applicationItem : applicationItems) {

			int months = calcMonths(applicationItem.getBeginDate(), applicationItem.getEndDate());
			BigDecimal totalTax = calculateTotalTax(months);

			DebtSubject currentDebtSubject = DebtSubjectHelper.getDebtSubjectByDocument(applicationItem.getId(),
					KIND_DOC_APPLICATION_ITEM_ID);

			// An item that already has an obligation gets no second one, but it is still marked
			// completed below.
			if (currentDebtSubject == null) {

				DebtSubject newDebtSubject = new DebtSubject(taxDoc.getTaxSubject().getId(), applicationItem.getId(),
						KIND_DOC_APPLICATION_ITEM_ID,
						Decl61xCalculationParameters.taxiChargeReg.getKindDebtRegId(),
						Decl61xCalculationParameters.taxPeriod.getId(),
						Decl61xCalculationParameters.DOC_CODE_TAXI, applicationItem.getBeginDate(),
						applicationItem.getEndDate(), totalTax, totalTax, TAXI_INSTALMENTS_COUNT, TAXI_USER_ID, null,
						applicationItem.getRegisterNo(), taxDoc.getMunicipality().getId(),
						Decl61xCalculationParameters.kindParReg802.getId(), taxDoc.getDocNo(), taxDoc.getDocDate());

				// One instalment, with no interest date, due on the item's begin date.
				DebtSubjectHelper.createDebtSubject(newDebtSubject, TAXI_INSTALMENTS_COUNT,
						true, applicationItem.getBeginDate());
			}

			applicationItem.setStatus(Decl61xCalculationParameters.statusCompleted);
			ApplicationItemHelper.updateApplicationItem(applicationItem);
		}
	}

	private static void updateTaxDoc(Long userId, TaxDoc taxDoc) throws SQLException, Exception {
		taxDoc.setDocStatus(Decl61xCalculationParameters.docStatusProcessed);
		taxDoc.setUser(new User(userId));
		// The second argument to updateTaxDoc is true when the document's partida number is null
		// or empty.
		boolean hasPartida = taxDoc.getPartidaNo() != null && !taxDoc.getPartidaNo().isEmpty();
		TaxDocHelper.updateTaxDoc(taxDoc, !hasPartida);
	}

	/**
	 * Counts calendar months from dateFrom to dateTo inclusive, ignoring days: 15 Dec 2016 to 2
	 * Jan 2017 gives 1 * 12 + 0 - 11 + 1 = 2.
	 */
	private static int calcMonths(Date dateFrom, Date dateTo) {
		Calendar startCalendar = new GregorianCalendar();
		startCalendar.setTime(dateFrom);
		Calendar endCalendar = new GregorianCalendar();
		endCalendar.setTime(dateTo);

		int diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
		int diffMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
		return diffMonth + 1;
	}

}
