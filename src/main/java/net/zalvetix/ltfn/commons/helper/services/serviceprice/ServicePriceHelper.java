/*
 * Reads, creates and updates service prices on the services endpoint. Each method builds one JSON
 * request and maps the reply back to a model or an id.
 */
package net.zalvetix.ltfn.commons.helper.services.serviceprice;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.services.serviceprice.ServicePrice;

public class ServicePriceHelper {

	public ServicePrice loadServicePrice(long id) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.SERVICEPRICE).pathParam(id).get(MEDIA_TYPE.JSON).getResponseAsObject(ServicePrice.class);
	}

	public long createServicePrice(ServicePrice servicePrice) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.SERVICEPRICE).post(servicePrice, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(Long.class);
	}

	/**
	 * The target path comes from the price's own id, so the id must be set before calling. The
	 * method returns the copy the server sends back, not the argument.
	 */
	public ServicePrice updateServicePrice(ServicePrice servicePrice) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.SERVICEPRICE).pathParam(servicePrice.getId()).put(servicePrice, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(ServicePrice.class);
	}

}
