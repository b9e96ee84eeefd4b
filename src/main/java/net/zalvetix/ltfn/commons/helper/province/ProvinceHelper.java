/*
 * Loads one province by numeric id from the REGISTERS service, sending the id as a path segment
 * and parsing the JSON body as a Province. MunicipalityHelper calls it when it fills in a
 * municipality's province.
 */
package net.zalvetix.ltfn.commons.helper.province;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.province.Province;

public class ProvinceHelper {

    public static Province loadProvince(long provinceId) throws Exception {
        return SERVICES.REGISTERS.path(LTFN_PATHS.PROVINCE)
                                 .pathParam(provinceId)
                                 .get(Requester.MEDIA_TYPE.JSON)
                                 .getResponseAsObject(Province.class);
    }
}
