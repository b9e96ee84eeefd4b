/*
 * Fetches a single Country by id from the REGISTERS service as JSON; CityHelper uses it to fill in
 * a city's country.
 */
package net.zalvetix.ltfn.commons.helper.country;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.address.country.Country;

/**
 * Помощен клас за работа с данни от държави.
 */
public class CountryHelper {

	public static Country loadCountry(long countryId) throws Exception {
		return SERVICES.REGISTERS.path(LTFN_PATHS.COUNTRY).pathParam(countryId).get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(Country.class);
	}
}
