/*
 * Wraps the declarations service's taxi endpoint in static calls to create, fetch and delete a
 * Taxi over REST. Each builds its request from SERVICES.DECLARATIONS and LTFN_PATHS.TAXI, and any
 * request failure surfaces as the declared Exception.
 */
package net.zalvetix.ltfn.commons.helper.taxi;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.declarations.d61x.Taxi;

public class TaxiHelper {

    /**
     * Posts the taxi as JSON and returns the response body parsed as a Long, unboxed to long.
     */
    public static long insertTaxi(Taxi taxi) throws Exception {

        return SERVICES.DECLARATIONS
                .path(LTFN_PATHS.TAXI)
                .post(taxi, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Long.class);

    }

    /**
     * Sends taxDocId as a path segment, while deleteTaxi sends it as a query parameter.
     */
    public static Taxi getTaxi(long taxDocId) throws Exception {

        return SERVICES.DECLARATIONS
                .path(LTFN_PATHS.TAXI)
                .pathParam(taxDocId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Taxi.class);

    }

    /**
     * Needs both ids as query parameters, and reads no response body.
     */
    public static void deleteTaxi(long taxDocId, long taxPeriodId) throws Exception {

        SERVICES.DECLARATIONS
                .path(LTFN_PATHS.TAXI)
                .queryParam(LTFN_PARAMS.TAXDOC_ID, taxDocId)
                .queryParam(LTFN_PARAMS.TAXPERIOD_ID, taxPeriodId)
                .delete();

    }

}
