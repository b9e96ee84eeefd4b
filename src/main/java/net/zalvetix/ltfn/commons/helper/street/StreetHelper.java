/*
 * Loads streets from the registers service and builds their display names. loadStreetFull calls
 * loadStreet, then replaces the street's city with one loaded in full through CityHelper.
 */
package net.zalvetix.ltfn.commons.helper.street;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.city.CityHelper;
import net.zalvetix.ltfn.commons.old.models.address.street.Street;

public class StreetHelper extends CommonHelper {

	public static Street loadStreet(long streetId) throws Exception {
		return SERVICES.REGISTERS.path(LTFN_PATHS.STREET).pathParam(streetId).get(MEDIA_TYPE.JSON).getResponseAsObject(Street.class);
	}

	/**
	 * Makes two requests: the street first, then its city by id, but only when the city passes
	 * isNotEmpty.
	 */
	public static Street loadStreetFull(long streetId) throws Exception {
		Street street = loadStreet(streetId);
		if (isNotEmpty(street.getCity())) {
			street.setCity(CityHelper.loadCityFull(street.getCity().getId()));
		}
		return street;
	}

	public static String getQualifiedName(Street street) {

		String kindShort = "";

		// The kind code picks a short prefix that goes before the name. A code with no case, such
		// as 7, leaves the prefix empty, so only the name is returned. For example, kind 2 with
		// name X gives the boulevard prefix followed by X.
		switch (Integer.valueOf(street.getKindStreet())) {
		case 1: // STREET
			kindShort = "ул. ";
			break;
		case 2: // BLVD
			kindShort = "бул. ";
			break;
		case 3: // SQUARE
			kindShort = "пл. ";
			break;
		case 4: // REGION
			kindShort = "ж. р. ";
			break;
		case 5: // DISTRICT
			kindShort = "ж. кп. ";
			break;
		case 6: // QUARTAL
			kindShort = "ж. кв. ";
			break;
		case 8: // MAHALLA
			kindShort = "М. ";
			break;
		}

		return kindShort + street.getName();
	}
}
