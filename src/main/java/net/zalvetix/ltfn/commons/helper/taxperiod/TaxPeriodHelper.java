/*
 * Fetches a tax period from the system service by year, sending the year as a query parameter and
 * mapping the JSON reply to a single TaxPeriod; request failures surface as exceptions.
 */
package net.zalvetix.ltfn.commons.helper.taxperiod;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.taxperiod.TaxPeriod;

public class TaxPeriodHelper {

    public static TaxPeriod getTaxPeriod(String year) throws Exception {
        return SERVICES.SYSTEM
                .path(LTFN_PATHS.TAXPERIOD)
                .queryParam(LTFN_PARAMS.YEAR, year)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(TaxPeriod.class);
    }

}
