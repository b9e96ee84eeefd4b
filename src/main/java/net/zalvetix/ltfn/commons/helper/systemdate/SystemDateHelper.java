/*
 * Fetches the current date from the system service, so callers use the server's date instead of
 * the local clock.
 */
package net.zalvetix.ltfn.commons.helper.systemdate;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import java.util.Date;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;

public class SystemDateHelper {

	public static Date getSystemDate() throws Exception {
		return SERVICES.SYSTEM.path(LTFN_PATHS.SYSTEM_DATE).get(MEDIA_TYPE.JSON).getResponseAsObject(Date.class);
	}
	
}
