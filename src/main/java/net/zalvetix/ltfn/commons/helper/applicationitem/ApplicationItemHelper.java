package net.zalvetix.ltfn.commons.helper.applicationitem;

import com.cc.rest.client.Requester;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalvetix.ltfn.commons.appresources.AppConstants;
import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.application.ApplicationHelper;
import net.zalvetix.ltfn.commons.helper.taxdoc.TaxDocHelper;
import net.zalvetix.ltfn.commons.models.declarations.TaxDoc;
import net.zalvetix.ltfn.commons.models.declarations.d61x.Application;
import net.zalvetix.ltfn.commons.models.declarations.d61x.ApplicationItem;
import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;
import net.zalvetix.ltfn.commons.old.models.documenttype.DocumentType;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;
import net.zalvetix.ltfn.commons.util.collection.CollectionUtils;
import net.zalvetix.ltfn.commons.util.collection.Transformer;

/**
 * Помощен клас за работа с ApplicationItem.
 */
public class ApplicationItemHelper extends CommonHelper {

	/**
	 * Зарежда ApplicationItem.
	 *
	 * @param applicationItemId
	 *            идентификатор
	 * @return ApplicationItem
	 * @throws Exception
	 *             the exception
	 */
	public static ApplicationItem loadApplicationItem(long applicationItemId) throws Exception {
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION_ITEM).pathParam(applicationItemId).get(Requester.MEDIA_TYPE.JSON)
				.getResponseAsObject(ApplicationItem.class);
	}

	/**
	 * Зарежда ApplicationItems, според критерии.
	 *
	 * @param applicationId
	 *            idApplication
	 * @param statusDecodeId
	 *            status_decode_id
	 * @param externalId
	 *            external_id
	 * @param createdBy
	 *            created_by
	 * @return списък от ApplicationItem
	 * @throws Exception
	 *             the exception
	 */
	public static List<ApplicationItem> getAppilcationItems(Long applicationId, Long statusDecodeId, Long externalId, ApplicationHelper.CREATED_BY createdBy)
			throws Exception {
		// A null statusDecodeId, externalId or createdBy is passed on as a null query parameter;
		// createdBy is sent by enum name.
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION_ITEM).queryParam(LTFN_PARAMS.APPLICATION_ID, applicationId)
				.queryParam(LTFN_PARAMS.STATUS_DECODE_ID, statusDecodeId).queryParam(LTFN_PARAMS.EXTERNAL_ID, externalId)
				.queryParam(LTFN_PARAMS.CREATED_BY, createdBy != null ? createdBy.name() : null).get(Requester.MEDIA_TYPE.JSON)
				.getResponseAsList(ApplicationItem.class);
	}

	/**
	 * Зарежда ApplicationItems за декларацио.
	 * 
	 * @param applicationId
	 *            идентификатор на декларация.
	 * @return
	 * @throws Exception
	 */
	public static List<ApplicationItem> getAppilcationItems(long applicationId) throws Exception {
		return getAppilcationItems(applicationId, null, null, null);
	}

	/**
	 * Зарежда ApplicationItems за декларации.
	 * 
	 * @param applicationIds
	 *            идентификатори на декларации.
	 * @return
	 * @throws Exception
	 */
	public static List<ApplicationItem> getAppilcationItems(Collection<Long> applicationIds) throws Exception {
		return SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION_ITEM).queryParam(LTFN_PARAMS.APPLICATION_ID, applicationIds)
				.get(Requester.MEDIA_TYPE.JSON).getResponseAsList(ApplicationItem.class);
	}

	/**
	 * Зарежда ApplicationItem.
	 *
	 * @param externalId
	 *            external_id
	 * @param createdBy
	 *            created_by
	 * @return ApplicationItem
	 * @throws Exception
	 *             the exception
	 */
	public static ApplicationItem getAppilcationItem(long externalId, ApplicationHelper.CREATED_BY createdBy) throws Exception {
		// Looks up by external id and creator only; application and status filters are passed as
		// null.
		List<ApplicationItem> applicationItems = getAppilcationItems(null, null, externalId, createdBy);
		if (applicationItems != null && !applicationItems.isEmpty()) {
			// When several items match, only the first one the service returns is used; no match
			// yields null rather than an exception.
			return applicationItems.get(0);
		}
		return null;
	}

	/**
	 * Актуализира application item.
	 *
	 * @param applicationItem
	 *            the application item
	 * @throws Exception
	 *             the exception
	 */
	public static void updateApplicationItem(ApplicationItem applicationItem) throws Exception {
		// The item must already have an id, since it addresses the resource path.
		SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION_ITEM).pathParam(applicationItem.getId()).put(applicationItem, Requester.MEDIA_TYPE.JSON,
				Requester.MEDIA_TYPE.JSON);
	}

	/**
	 * Изтрива application item по ид.
	 *
	 * @param applicationItemId
	 *            the application item id
	 * @throws Exception
	 *             the exception
	 */
	public static void deleteApplicationItem(long applicationItemId) throws Exception {
		SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION_ITEM).pathParam(applicationItemId).delete();
	}

	public static void deleteApplicationItems(long applicationId) throws Exception {
		// Deletes every item of the given application in one request, selected by query parameter
		// rather than path.
		SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION_ITEM).queryParam(LTFN_PARAMS.APPLICATION_ID, applicationId).delete();
	}

	public static List<ApplicationItem> getApplicationItems(Municipality municipality, TaxSubject taxSubject, DocumentType documentType,
			Decode docStatus) throws Exception {
		// Both row bounds ask for every matching tax document, not one page.
		List<TaxDoc> taxDocs = TaxDocHelper.getTaxDocs(municipality, taxSubject, documentType, null, docStatus,
				AppConstants.PAGING_SELECT_EXPLICITLY_SELECT_ALL, AppConstants.PAGING_SELECT_EXPLICITLY_SELECT_ALL);
		List<Long> taxDocIds = CollectionUtils.collect(taxDocs, new Transformer<TaxDoc, Long>() {

			@Override
			public Long transform(TaxDoc taxDoc) {
				return taxDoc.getId();
			}
		});
		// Applications are keyed by id so each item below can be re-linked to its full Application
		// without another request per item.
		List<Application> applications = ApplicationHelper.getApplications(taxDocIds);
		Map<Long, Application> applicationsMap = new HashMap<Long, Application>();
		for (Application application : applications) {
			applicationsMap.put(application.getId(), application);
		}

		// Loads items for all collected application ids in one request; the key set is passed as a
		// collection query parameter.
		List<ApplicationItem> applicationItems = getAppilcationItems(applicationsMap.keySet());
		for (ApplicationItem applicationItem : applicationItems) {
			if (CommonHelper.isNotEmpty(applicationItem.getParentApplicationItem())) {
				// Each non-empty parent reference is replaced by a fully loaded item, one extra
				// request per child that has a parent.
				applicationItem.setParentApplicationItem(loadApplicationItem(applicationItem.getParentApplicationItem().getId()));
			}
			// Assumes every item carries an application reference; a null one throws here. An id
			// absent from the map sets the application to null.
			applicationItem.setApplication(applicationsMap.get(applicationItem.getApplication().getId()));
		}

		return applicationItems;
	}
}
