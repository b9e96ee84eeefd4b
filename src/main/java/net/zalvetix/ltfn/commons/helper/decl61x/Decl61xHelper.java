/*
 * Queries the OBLIGATIONS service's DECL_61X path with an application number and a register number
 * as query parameters, returning the JSON response mapped to a list of Decl61xObligationsResult;
 * client exceptions propagate.
 */
package net.zalvetix.ltfn.commons.helper.decl61x;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.decl61x.obligations.Decl61xObligationsResult;

public class Decl61xHelper {

public static List<Decl61xObligationsResult> isPaid(String applicationNo
			, String registerNo) throws Exception {
		
		return SERVICES.OBLIGATIONS
				.path(LTFN_PATHS.DECL_61X)
				.queryParam(LTFN_PARAMS.APPLICATION_NO, applicationNo)
				.queryParam(LTFN_PARAMS.REGISTER_NO, registerNo)
                .get(MEDIA_TYPE.JSON)
                .getResponseAsList(Decl61xObligationsResult.class);
	}

}
