/*
 * Wraps the OBLIGATIONS service's BALOVERINST resource in stateless calls that exchange
 * BalOverInst objects as JSON: a GET by id, a POST to create and a PUT to update.
 */
package net.zalvetix.ltfn.commons.helper.baloverinst;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.baloverinst.BalOverInst;

public class BalOverInstHelper {

	public static BalOverInst loadBalOverInst(long overSubjectId) throws Exception {
		return SERVICES.OBLIGATIONS.path(LTFN_PATHS.BALOVERINST).pathParam(overSubjectId).get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(BalOverInst.class);
	}

	/**
	 * The POST response is never read, so the caller gets no generated id back from this call.
	 */
	public static void insertBalOverInst(BalOverInst balOverInst) throws Exception {
		SERVICES.OBLIGATIONS.path(LTFN_PATHS.BALOVERINST).post(balOverInst, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON);
	}

	/**
	 * The target path comes from getId(), so the object must already carry its stored id.
	 */
	public static void updateBalOverInst(BalOverInst balOverInst) throws Exception {
		SERVICES.OBLIGATIONS.path(LTFN_PATHS.BALOVERINST).pathParam(balOverInst.getId()).put(balOverInst, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON);
	}

}
