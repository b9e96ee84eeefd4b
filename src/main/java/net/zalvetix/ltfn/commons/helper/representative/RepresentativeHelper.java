/*
 * Looks up the representative linked to a tax subject on the registers service. It sends the
 * subject id as a query parameter and maps the JSON reply to a Representative.
 */
package net.zalvetix.ltfn.commons.helper.representative;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.representative.Representative;

public class RepresentativeHelper {

	public static Representative findRepresentative(long taxSubjectId) throws Exception {
		return SERVICES.REGISTERS.path(LTFN_PATHS.REPRESENTATIVE).queryParam(LTFN_PARAMS.TAXSUBJECT_ID, taxSubjectId).get(MEDIA_TYPE.JSON).getResponseAsObject(Representative.class);
	}

}
