/*
 * Reads cities from the REGISTERS service and formats their names. loadCityFull builds on
 * loadCity, then swaps the city's municipality and country references for objects fetched through
 * their own helpers, and getQualifiedName prefixes a city name according to its kind code.
 */
package net.zalvetix.ltfn.commons.helper.city;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.country.CountryHelper;
import net.zalvetix.ltfn.commons.helper.municipality.MunicipalityHelper;
import net.zalvetix.ltfn.commons.old.models.address.city.City;

public class CityHelper extends CommonHelper {

	public static City loadCity(long cityId) throws Exception {
		return SERVICES.REGISTERS.path(LTFN_PATHS.CITY).pathParam(cityId).get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(City.class);
	}

	/**
	 * Each nested fetch runs only when CommonHelper.isNotEmpty accepts the reference, so a city
	 * without a municipality or country keeps it as returned; the loaded city itself must not be
	 * null.
	 */
	public static City loadCityFull(long cityId) throws Exception {
		City city = loadCity(cityId);
		if (CommonHelper.isNotEmpty(city.getMunicipality())) {
			city.setMunicipality(MunicipalityHelper.loadMunicipalityFull(city.getMunicipality().getId()));
		}
		if (CommonHelper.isNotEmpty(city.getCountry())) {
			city.setCountry(CountryHelper.loadCountry(city.getCountry().getId()));
		}
		return city;
	}

	/**
	 * Kind codes "1" to "4" pick a prefix and any other code leaves it empty, so kind "2" with
	 * name "X" gives "с. X" while kind "9" gives just "X"; a null kind makes the String switch
	 * throw NullPointerException.
	 */
	public static String getQualifiedName(City city) {
		String qualifiedName = "";
		switch (city.getKindCity()) {
		case "1":
			qualifiedName = "гр. ";
			break;
		case "2":
			qualifiedName = "с. ";
			break;
		case "3":
			qualifiedName = "мест. ";
			break;
		case "4":
			qualifiedName = "кв. ";
			break;
		default:
			break;
		}
		qualifiedName += city.getName();

		return qualifiedName;
	}

	/**
	 * rowBegin and rowEnd are passed unchanged as query parameters on the ALL sub-path.
	 */
	public static List<City> getCities(int rowBegin, int rowEnd) throws Exception {
		return SERVICES.REGISTERS.path(LTFN_PATHS.CITY).path(LTFN_PATHS.ALL).queryParam(LTFN_PARAMS.ROW_BEGIN, rowBegin)
				.queryParam(LTFN_PARAMS.ROW_END, rowEnd).get(Requester.MEDIA_TYPE.JSON).getResponseAsList(City.class);
	}
}
