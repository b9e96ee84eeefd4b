/*
 * Gives static access to tax documents on the declarations service: registering, loading,
 * searching, updating, deleting and fetching document numbers. loadTaxDocFull loads the document,
 * then replaces each set reference with a copy fetched by its own helper, so one call makes
 * several requests. Every filtered search overload goes through getTaxDocsByCriteria, which sends
 * all criteria as query parameters, with unused ones as null, plus a row range. updateTaxDoc can
 * first ask the service for a partida number and store it on the document before the PUT.
 */
package net.zalvetix.ltfn.commons.helper.taxdoc;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import java.util.Date;
import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.agent.AgentHelper;
import net.zalvetix.ltfn.commons.helper.decode.DecodeHelper;
import net.zalvetix.ltfn.commons.helper.documenttype.DocumentTypeHelper;
import net.zalvetix.ltfn.commons.helper.municipality.MunicipalityHelper;
import net.zalvetix.ltfn.commons.helper.reasonreg.ReasonRegHelper;
import net.zalvetix.ltfn.commons.helper.taxsubject.TaxSubjectHelper;
import net.zalvetix.ltfn.commons.models.declarations.TaxDoc;
import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;
import net.zalvetix.ltfn.commons.old.models.documenttype.DocumentType;
import net.zalvetix.ltfn.commons.old.models.reasonreg.ReasonReg;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;

public class TaxDocHelper extends CommonHelper {

	/**
	 * Posts the new document and returns the id the service assigns. The Long reply is unboxed, so
	 * a null reply would throw NullPointerException.
	 */
	public static long registerTaxDoc(TaxDoc taxDoc) throws Exception {
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC).post(taxDoc, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(Long.class);
	}

	public static TaxDoc loadTaxDoc(long taxDocId) throws Exception {
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC).pathParam(taxDocId).get(MEDIA_TYPE.JSON).getResponseAsObject(TaxDoc.class);
	}

	/**
	 * Repeats the plain load request instead of calling loadTaxDoc, then resolves the references
	 * one by one. A reference that fails isNotEmpty is left as it came.
	 */
	public static TaxDoc loadTaxDocFull(long taxDocId) throws Exception {
		TaxDoc taxDoc = SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC).pathParam(taxDocId).get(MEDIA_TYPE.JSON).getResponseAsObject(TaxDoc.class);
		// Both tax subjects go through loadTaxSubjectFull, so their own nested data is loaded too.
		// The other references use the plain loaders.
		if (isNotEmpty(taxDoc.getTaxSubject())) {
			taxDoc.setTaxSubject(TaxSubjectHelper.loadTaxSubjectFull(taxDoc.getTaxSubject().getId()));
		}
		if (isNotEmpty(taxDoc.getEmpTaxSubject())) {
			taxDoc.setEmpTaxSubject(TaxSubjectHelper.loadTaxSubjectFull(taxDoc.getEmpTaxSubject().getId()));
		}
		if (isNotEmpty(taxDoc.getMunicipality())) {
			taxDoc.setMunicipality(MunicipalityHelper.loadMunicipality(taxDoc.getMunicipality().getId()));
		}
		if (isNotEmpty(taxDoc.getGiveReason())) {
			taxDoc.setGiveReason(ReasonRegHelper.loadReasonReg(taxDoc.getGiveReason().getId()));
		}
		if (isNotEmpty(taxDoc.getSourceAgent())) {
			taxDoc.setSourceAgent(AgentHelper.loadAgent(taxDoc.getSourceAgent().getId()));
		}
		if (isNotEmpty(taxDoc.getKindCorrection())) {
			taxDoc.setKindCorrection(DecodeHelper.loadDecode(taxDoc.getKindCorrection().getId()));
		}
		if (isNotEmpty(taxDoc.getDocumentType())) {
			taxDoc.setDocumentType(DocumentTypeHelper.loadDocumentType(taxDoc.getDocumentType().getId()));
		}
		return taxDoc;
	}

	/**
	 * Entity criteria are reduced to their ids. An absent entity becomes null, as do the unused
	 * criteria that the overloads pass in. The row range is always sent.
	 */
	private static List<TaxDoc> getTaxDocsByCriteria(Municipality municipality, TaxSubject taxSubject, DocumentType documentType, ReasonReg giveReasonReg, Decode docStatus, String docNo, Date docDate, long rowBegin, long rowEnd) throws Exception {
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC)
				.queryParam(LTFN_PARAMS.MUNICIPALITY_ID, isNotEmpty(municipality) ? municipality.getId() : null)
				.queryParam(LTFN_PARAMS.TAXSUBJECT_ID, isNotEmpty(taxSubject) ? taxSubject.getId() : null)
				.queryParam(LTFN_PARAMS.DOCUMENT_TYPE_ID, isNotEmpty(documentType) ? documentType.getId() : null)
				.queryParam(LTFN_PARAMS.GIVE_REASONREG_ID, isNotEmpty(giveReasonReg) ? giveReasonReg.getId() : null)
				.queryParam(LTFN_PARAMS.STATUS_DECODE_ID, isNotEmpty(docStatus) ? docStatus.getId() : null)
				.queryParam(LTFN_PARAMS.NO, docNo)
				.queryParam(LTFN_PARAMS.DATE, docDate)
				.queryParam(LTFN_PARAMS.ROW_BEGIN, rowBegin)
				.queryParam(LTFN_PARAMS.ROW_END, rowEnd)
				.get(MEDIA_TYPE.JSON)
				.getResponseAsList(TaxDoc.class);
	}

	/**
	 * The overloads differ only by parameter types. A literal null as the third argument matches
	 * both the DocumentType and the Decode versions, so it is ambiguous and needs a cast.
	 */
	public static List<TaxDoc> getTaxDocs(Municipality municipality, TaxSubject taxSubject, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, taxSubject, null, null, null, null, null, rowBegin, rowEnd);
	}
	
	public static List<TaxDoc> getTaxDocs(Municipality municipality, TaxSubject taxSubject, Decode docStatus, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, taxSubject, null, null, docStatus, null, null, rowBegin, rowEnd);
	}
	
	public static List<TaxDoc> getTaxDocs(Municipality municipality, TaxSubject taxSubject, DocumentType documentType, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, taxSubject, documentType, null, null, null, null, rowBegin, rowEnd);
	}
	
	public static List<TaxDoc> getTaxDocs(Municipality municipality, TaxSubject taxSubject, DocumentType documentType, Decode docStatus, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, taxSubject, documentType, null, docStatus, null, null, rowBegin, rowEnd);
	}

	public static List<TaxDoc> getTaxDocs(Municipality municipality, TaxSubject taxSubject, DocumentType documentType, ReasonReg giveReasonReg, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, taxSubject, documentType, giveReasonReg, null, null, null, rowBegin, rowEnd);
	}
	
	public static List<TaxDoc> getTaxDocs(Municipality municipality, TaxSubject taxSubject, DocumentType documentType, ReasonReg giveReasonReg, Decode docStatus, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, taxSubject, documentType, giveReasonReg, docStatus, null, null, rowBegin, rowEnd);
	}
	
	/**
	 * Searches by document number within the municipality only. A literal null second argument
	 * matches the TaxSubject, String and Date overloads and needs a cast.
	 */
	public static List<TaxDoc> getTaxDocs(Municipality municipality, String docNo, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, null, null, null, null, docNo, null, rowBegin, rowEnd);
	}
	
	public static List<TaxDoc> getTaxDocs(Municipality municipality, Date docDate, long rowBegin, long rowEnd) throws Exception {
		return getTaxDocsByCriteria(municipality, null, null, null, null, null, docDate, rowBegin, rowEnd);
	}
	
	/**
	 * When createPartida is true, the document must already have a municipality and a document
	 * type, because their ids are read to request a partida number. The number is set on taxDoc
	 * before the PUT, so the update saves it.
	 */
	public static void updateTaxDoc(TaxDoc taxDoc, boolean createPartida) throws Exception {
		if (createPartida) {
			String partidaNo = SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC)
					.path(LTFN_PATHS.PARTIDA)
					.queryParam(LTFN_PARAMS.MUNICIPALITY_ID, taxDoc.getMunicipality().getId())
					.queryParam(LTFN_PARAMS.DOCUMENT_TYPE_ID, taxDoc.getDocumentType().getId())
					.get(MEDIA_TYPE.JSON)
					.getResponseAsObject(String.class);
			taxDoc.setPartidaNo(partidaNo);
		}
		// The PUT reply is not read, so server-side changes are not copied back into taxDoc.
		SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC).pathParam(taxDoc.getId()).put(taxDoc, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON);
	}

	public static void deleteTaxDoc(long taxDocId) throws Exception {
		SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC).pathParam(taxDocId).delete();
	}

	/**
	 * Lists documents on the ALL sub-path with no filter, limited only by the row range. Unlike
	 * the filtered overloads, it takes int bounds.
	 */
	public static List<TaxDoc> getTaxDocs(int rowBegin, int rowEnd) throws Exception {
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC).path(LTFN_PATHS.ALL)
				.queryParam(LTFN_PARAMS.ROW_BEGIN, rowBegin).queryParam(LTFN_PARAMS.ROW_END, rowEnd)
				.get(MEDIA_TYPE.JSON)
				.getResponseAsList(TaxDoc.class);

	}

	/**
	 * Returns the array exactly as the service sends it. The meaning of each element is set by the
	 * service.
	 */
	public static String[] getDocNoAndSeries(long municipalityId, String docCode, String kindDoc) throws Exception {
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.TAXDOC).path(LTFN_PATHS.DOCNO)
				.queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
				.queryParam(LTFN_PARAMS.DOC_CODE, docCode)
				.queryParam(LTFN_PARAMS.KIND_DOC, kindDoc)
				.get(MEDIA_TYPE.JSON)
				.getResponseAsObject(String[].class);
	}

}
