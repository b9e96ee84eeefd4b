/*
 * Handles service register records on the services endpoint with one JSON request per method: load
 * by id, create returning the new id, and update returning the server's version.
 */
package net.zalvetix.ltfn.commons.helper.services.serviceregister;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.services.serviceregister.ServiceRegister;

public class ServiceRegisterHelper {

	public ServiceRegister loadServiceRegister(long id) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.SERVICEREGISTER).pathParam(id).get(MEDIA_TYPE.JSON).getResponseAsObject(ServiceRegister.class);
	}

	/**
	 * The POST has no path id, so the server assigns one. The Long reply is unboxed into long, so
	 * a null reply would throw NullPointerException.
	 */
	public long createServiceRegister(ServiceRegister serviceRegister) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.SERVICEREGISTER).post(serviceRegister, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(Long.class);
	}

	/**
	 * The path is built from serviceRegister.getId(), so a record that has no id yet must go
	 * through create first.
	 */
	public ServiceRegister updateServiceRegister(ServiceRegister serviceRegister) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.SERVICEREGISTER).pathParam(serviceRegister.getId()).put(serviceRegister, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(ServiceRegister.class);
	}
	
}
