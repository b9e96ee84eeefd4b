/*
 * Reads and creates tax subject records held by the registers service. Searching by identifier
 * returns the rows between the given begin and end bounds, while the single lookup sends a paging
 * constant for both bounds and keeps the first match. The full loader first fetches the subject by
 * id, then replaces each of its three address references with an address loaded in full through
 * AddressHelper, one extra request per address present.
 */
package net.zalvetix.ltfn.commons.helper.taxsubject;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.AppConstants;
import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.address.AddressHelper;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;

public class TaxSubjectHelper extends CommonHelper {

    public static List<TaxSubject> searchTaxSubject(String idn, long rowBegin, long rowEnd) throws Exception {

        return SERVICES.REGISTERS
                .path(LTFN_PATHS.TAXSUBJECT)
                .queryParam(LTFN_PARAMS.IDN, idn)
                .queryParam(LTFN_PARAMS.ROW_BEGIN, rowBegin)
                .queryParam(LTFN_PARAMS.ROW_END, rowEnd)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsList(TaxSubject.class);

    }

    /**
     * Returns null rather than throwing when the service gives no list or an empty one; if several
     * subjects share the identifier, only the first in the returned order is kept.
     */
    public static TaxSubject findTaxSubject(String idn) throws Exception {

        List<TaxSubject> taxSubjects = SERVICES.REGISTERS
                .path(LTFN_PATHS.TAXSUBJECT)
                .queryParam(LTFN_PARAMS.IDN, idn)
                .queryParam(LTFN_PARAMS.ROW_BEGIN, AppConstants.PAGING_SELECT_EXPLICITLY_SELECT_ALL)
                .queryParam(LTFN_PARAMS.ROW_END, AppConstants.PAGING_SELECT_EXPLICITLY_SELECT_ALL)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsList(TaxSubject.class);

        if (taxSubjects != null && !taxSubjects.isEmpty()) {
            return taxSubjects.get(0);
        }

        return null;
    }

    public static TaxSubject loadTaxSubject(long taxSubjectId) throws Exception {
        return SERVICES.REGISTERS
                .path(LTFN_PATHS.TAXSUBJECT)
                .pathParam(taxSubjectId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(TaxSubject.class);
    }

    /**
     * Each present address is reloaded by its own id and swapped in, so the caller receives
     * addresses whose nested data is resolved instead of the bare references from the subject
     * record.
     */
    public static TaxSubject loadTaxSubjectFull(long taxSubjectId) throws Exception {
        TaxSubject taxSubject = loadTaxSubject(taxSubjectId);

        // An address that is not stored is left as it is.
        if (isNotEmpty(taxSubject.getPermanentAddress())) {
            taxSubject.setPermanentAddress(AddressHelper.loadAddressFull(taxSubject.getPermanentAddress().getId()));
        }
        if (isNotEmpty(taxSubject.getPresentAddress())) {
            taxSubject.setPresentAddress(AddressHelper.loadAddressFull(taxSubject.getPresentAddress().getId()));
        }
        if (isNotEmpty(taxSubject.getPostAddress())) {
            taxSubject.setPostAddress(AddressHelper.loadAddressFull(taxSubject.getPostAddress().getId()));
        }

        return taxSubject;
    }

    /**
     * Returns the id the service assigns to the newly stored subject.
     */
    public static long createTaxSubject(TaxSubject taxSubject) throws Exception {

        return SERVICES.REGISTERS
                .path(LTFN_PATHS.TAXSUBJECT)
                .post(taxSubject, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Long.class);

    }
}
