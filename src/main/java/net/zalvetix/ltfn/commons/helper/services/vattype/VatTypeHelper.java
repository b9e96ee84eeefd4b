/*
 * Loads, creates and updates VAT types on the services endpoint, sending and receiving JSON.
 */
package net.zalvetix.ltfn.commons.helper.services.vattype;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.services.vattype.VatType;

public class VatTypeHelper {

	public VatType loadVatType(long id) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.VATTYPE).pathParam(id).get(MEDIA_TYPE.JSON).getResponseAsObject(VatType.class);
	}

	public long createVatType(VatType vatType) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.VATTYPE).post(vatType, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(Long.class);
	}

	/**
	 * The PUT goes to the path of vatType.getId(), so an object without an id must go through
	 * createVatType first. The method returns the server's copy.
	 */
	public VatType updateVatType(VatType vatType) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.VATTYPE).pathParam(vatType.getId()).put(vatType, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(VatType.class);
	}

}
