/*
 * Wraps the declarations service's taxi declaration status resource in three static calls: fetch
 * one status by id, create one and receive its new id, and overwrite an existing one. Each call
 * builds its path from the shared service entry, exchanges JSON, and passes any request failure up
 * as a checked exception.
 */
package net.zalvetix.ltfn.commons.helper.taxideclstatus;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.taxideclstatus.TaxiDeclStatus;

public class TaxiDeclStatusHelper {

    public static TaxiDeclStatus getTaxiDeclStatusById(long taxiDeclStatusId) throws Exception {

        return SERVICES.DECLARATIONS
                .path(LTFN_PATHS.TAXIDECLSTATUS).pathParam(taxiDeclStatusId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(TaxiDeclStatus.class);
    }

    public static long insertTaxiDeclStatus(TaxiDeclStatus taxiDeclStatus) throws Exception {

        return SERVICES.DECLARATIONS
                .path(LTFN_PATHS.TAXIDECLSTATUS)
                .post(taxiDeclStatus, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Long.class);
    }

    /**
     * The path id is read from the object being sent, so the status must already carry the id of a
     * stored record.
     */
    public static void updateTaxiDeclStatus(TaxiDeclStatus taxiDeclStatus) throws Exception {

        SERVICES.DECLARATIONS
                .path(LTFN_PATHS.TAXIDECLSTATUS).pathParam(taxiDeclStatus.getId())
                .put(taxiDeclStatus, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON);
    }
}
