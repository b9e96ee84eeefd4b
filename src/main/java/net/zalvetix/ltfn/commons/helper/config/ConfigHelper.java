/*
 * Fetches one Config from the SYSTEM service, selected by municipality id and config name sent as
 * query parameters, and maps the JSON reply straight to a Config.
 */
package net.zalvetix.ltfn.commons.helper.config;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.config.Config;

public class ConfigHelper {

	public static Config getConfig(long municipalityId, String configName) throws Exception {
		return SERVICES.SYSTEM.path(LTFN_PATHS.CONFIG).queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId).queryParam(LTFN_PARAMS.NAME, configName)
				.get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(Config.class);
	}
}
