/*
 * Creates, loads and updates invoices, each with one JSON call to the services endpoint. The class
 * holds no state, so any instance serves.
 */
package net.zalvetix.ltfn.commons.helper.services.invoice;

import com.cc.rest.client.Requester.MEDIA_TYPE;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.services.invoice.Invoice;

public class InvoiceHelper {

	public Invoice loadInvoice(long id) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.INVOICE).pathParam(id).get(MEDIA_TYPE.JSON).getResponseAsObject(Invoice.class);
	}

	/**
	 * The service replies with the new id, read as a Long and unboxed to long, so a null reply
	 * would throw NullPointerException.
	 */
	public long createInvoice(Invoice invoice) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.INVOICE).post(invoice, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(Long.class);
	}

	public Invoice updateInvoice(Invoice invoice) throws Exception {
		return SERVICES.SERVICES.path(LTFN_PATHS.INVOICE).pathParam(invoice.getId()).put(invoice, MEDIA_TYPE.JSON, MEDIA_TYPE.JSON).getResponseAsObject(Invoice.class);
	}

}
