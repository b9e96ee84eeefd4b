/*
 * Thin REST client for instalment records held by the OBLIGATIONS service: each static method
 * builds a request on the DEBTINSTALMENT path, exchanges JSON and maps the response body to a Java
 * type, letting any exception from the client propagate to the caller.
 */
package net.zalvetix.ltfn.commons.helper.debtinstalment;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.debtinstalment.DebtInstalment;

public class DebtInstalmentHelper {
	
	
	public static long insertDebtInstalment(DebtInstalment debtInstalment) throws Exception {
		// The service answers the POST with the new record's id, read here as a Long and returned
		// as a long.
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.DEBTINSTALMENT)
				.post(debtInstalment, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(Long.class);
	}
	
	public static DebtInstalment loadDebtInstalment(long debtInstalmentId) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.DEBTINSTALMENT).pathParam(debtInstalmentId).get(MEDIA_TYPE.JSON)
				.getResponseAsObject(DebtInstalment.class);
	}
	
	/**
	 * @param debtSubjectId - DebtSubject.ID
	 */
	public static List<DebtInstalment> loadDebtInstalmentsByDebtSubjectId(long debtSubjectId) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.DEBTINSTALMENT)
				.queryParam(LTFN_PARAMS.DEBTSUBJECT_ID, debtSubjectId)
				.get(MEDIA_TYPE.JSON).getResponseAsList(DebtInstalment.class);
	}

}
