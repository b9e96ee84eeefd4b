/*
 * Caches the lookup records needed for taxi-tax calculation in public static fields, filled once
 * by init from lookup helpers and the TAXVALUATIONS service. The fields stay null until init
 * completes, so callers must call init first. Order inside init matters: the charge register query
 * needs the document type's id, and the charge price query needs the charge register's id.
 */
package net.zalvetix.ltfn.commons.helper.decl61x;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import net.zalvetix.ltfn.commons.appresources.AppConstants;
import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.decode.DecodeHelper;
import net.zalvetix.ltfn.commons.helper.documenttype.DocumentTypeHelper;
import net.zalvetix.ltfn.commons.helper.kindparreg.KindParRegHelper;
import net.zalvetix.ltfn.commons.helper.taxperiod.TaxPeriodHelper;
import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.old.models.chargeprice.ChargePrice;
import net.zalvetix.ltfn.commons.old.models.chargereg.ChargeReg;
import net.zalvetix.ltfn.commons.old.models.documenttype.DocumentType;
import net.zalvetix.ltfn.commons.old.models.kindparreg.KindParReg;
import net.zalvetix.ltfn.commons.old.models.taxperiod.TaxPeriod;

public class Decl61xCalculationParameters {

	public static final String DOC_CODE_TAXI = "61X";
	public static final String APPLICATION_STATUS_PENDING = "P";
	public static final String APPLICATION_STATUS_COMPLETED = "C";
	public static final int TAXI_INSTALMENTS_COUNT = 1;
	public static final String KINDPARREG_802 = "802";
	public static final String DOC_STATUS_PROCESSED = "30";
	private static final String TAX_YEAR_2017 = "2017";
	
	/**
	 * Set by init and read directly by Decl61xCalculationHelper; null before the first successful
	 * init.
	 */
	public static ChargeReg taxiChargeReg;
	public static ChargePrice taxiChargePrice;
	public static DocumentType documentType61X;
	public static KindParReg kindParReg802;
	public static Decode statusPending;
	public static Decode statusCompleted;
	public static Decode docStatusProcessed;
	public static TaxPeriod taxPeriod;
		
	/**
	 * Read and set only inside the synchronized init, so concurrent first calls load once.
	 */
	private static boolean initialized = false; 
	

	
	/**
	 * The flag is set only after every lookup succeeds, so an exception partway leaves the earlier
	 * fields filled but initialized false, and the next call fetches everything again from the
	 * start.
	 */
	public static synchronized void init() throws Exception {
		
		if (!initialized) {
			
			documentType61X = DocumentTypeHelper.findDocumentType(DOC_CODE_TAXI);
			statusPending = DecodeHelper.getDecode(AppConstants.DECODE_COLUMN_NAME_APPLICATION_STATUS, APPLICATION_STATUS_PENDING);
			statusCompleted = DecodeHelper.getDecode(AppConstants.DECODE_COLUMN_NAME_APPLICATION_STATUS, APPLICATION_STATUS_COMPLETED);
			docStatusProcessed = DecodeHelper.getDecode(AppConstants.DECODE_COLUMN_NAME_DOC_STATUS, DOC_STATUS_PROCESSED);
			kindParReg802 = KindParRegHelper.getKindParRegByCode(KINDPARREG_802);
			taxiChargeReg = SERVICES.TAXVALUATIONS.path(LTFN_PATHS.CHARGEREG)
					.queryParam(LTFN_PARAMS.DOCUMENT_TYPE_ID, documentType61X.getId()).get(MEDIA_TYPE.JSON)
					.getResponseAsObject(ChargeReg.class);
			taxiChargePrice = SERVICES.TAXVALUATIONS.path(LTFN_PATHS.CHARGEPRICE)
					.queryParam(LTFN_PARAMS.CHARGEREG_ID, taxiChargeReg.getId()).get(MEDIA_TYPE.JSON)
					.getResponseAsObject(ChargePrice.class);
			// The tax period is always the one for the fixed year constant, since init takes no
			// document or date.
			taxPeriod = TaxPeriodHelper.getTaxPeriod(TAX_YEAR_2017);
			
			initialized = true; 
		}
		
	}
	
}
