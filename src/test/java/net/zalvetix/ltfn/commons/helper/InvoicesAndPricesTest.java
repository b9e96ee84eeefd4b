/*
 * Checks that the four service helpers, used through instances, create a record, load it by the
 * returned id and update it, each update returning the stored record with the same id.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.helper.services.invoice.InvoiceHelper;
import net.zalvetix.ltfn.commons.helper.services.serviceprice.ServicePriceHelper;
import net.zalvetix.ltfn.commons.helper.services.serviceregister.ServiceRegisterHelper;
import net.zalvetix.ltfn.commons.helper.services.vattype.VatTypeHelper;
import net.zalvetix.ltfn.commons.models.services.invoice.Invoice;
import net.zalvetix.ltfn.commons.models.services.serviceprice.ServicePrice;
import net.zalvetix.ltfn.commons.models.services.serviceregister.ServiceRegister;
import net.zalvetix.ltfn.commons.models.services.vattype.VatType;

/**
 * Invoices and prices: each helper creates, loads and updates through the services service.
 */
public class InvoicesAndPricesTest extends StandInTest {

    @Test
    public void invoicesPricesRegistersAndVatTypesAreCreatedLoadedAndUpdated() throws Exception {
        InvoiceHelper invoices = new InvoiceHelper();
        // An empty Invoice is enough to create a record.
        long invoiceId = invoices.createInvoice(new Invoice());
        assertEquals(Long.valueOf(invoiceId), invoices.loadInvoice(invoiceId).getId());
        assertEquals(Long.valueOf(invoiceId), invoices.updateInvoice(invoices.loadInvoice(invoiceId)).getId());
        // The second invoice gets id 2, one after the first.
        assertEquals(2L, invoices.createInvoice(new Invoice()));

        ServicePriceHelper prices = new ServicePriceHelper();
        long priceId = prices.createServicePrice(new ServicePrice());
        assertEquals(Long.valueOf(priceId), prices.updateServicePrice(prices.loadServicePrice(priceId)).getId());

        ServiceRegisterHelper registers = new ServiceRegisterHelper();
        long registerId = registers.createServiceRegister(new ServiceRegister());
        assertEquals(Long.valueOf(registerId), registers.updateServiceRegister(registers.loadServiceRegister(registerId)).getId());

        VatTypeHelper vatTypes = new VatTypeHelper();
        long vatTypeId = vatTypes.createVatType(new VatType());
        assertEquals(Long.valueOf(vatTypeId), vatTypes.updateVatType(vatTypes.loadVatType(vatTypeId)).getId());
        // Create followed by update leaves a single VAT type row, so updating replaces the stored
        // record instead of adding one.
        assertEquals(1, rows("/services/vattype").size());
    }
}
