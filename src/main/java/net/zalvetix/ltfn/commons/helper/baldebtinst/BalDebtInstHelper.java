/*
 * Wraps the OBLIGATIONS service's BALDEBTINST resource in three stateless calls that exchange
 * BalDebtInst objects as JSON: a GET by id, a POST that reads the new record's id back from the
 * response as a Long, and a PUT addressed by the object's own id.
 */
package net.zalvetix.ltfn.commons.helper.baldebtinst;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.baldebtinst.BalDebtInst;

public class BalDebtInstHelper {

	public static BalDebtInst loadBalDebtInst(long debtInstalmentId) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.BALDEBTINST).pathParam(debtInstalmentId).get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(BalDebtInst.class);
	}

	public static long insertBalDebtInst(BalDebtInst balDebtInst) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.BALDEBTINST).post(balDebtInst, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON).getResponseAsObject(Long.class);
	}

	public static void updateBalDebtInst(BalDebtInst balDebtInst) throws Exception {
		SERVICES.OBLIGATIONS.path(LTFN_PATHS.BALDEBTINST).pathParam(balDebtInst.getId()).put(balDebtInst, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON);
	}
}
