/*
 * Reads municipality data from the REGISTERS service: a plain record by id, a fully populated
 * record, and the municipalities delegated to a user. loadMunicipalityFull starts from the plain
 * record and replaces its province and parent references with freshly loaded objects, walking up
 * the parent chain recursively.
 */
package net.zalvetix.ltfn.commons.helper.municipality;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.province.ProvinceHelper;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;

public class MunicipalityHelper extends CommonHelper {

    public static Municipality loadMunicipality(long municipalityId) throws Exception {
        return SERVICES.REGISTERS.path(LTFN_PATHS.MUNICIPALITY)
                                 .pathParam(municipalityId)
                                 .get(Requester.MEDIA_TYPE.JSON)
                                 .getResponseAsObject(Municipality.class);
    }
    
    public static Municipality loadMunicipalityFull(long municipalityId) throws Exception {
        Municipality municipality = loadMunicipality(municipalityId);
        // The province is reloaded by its id only when CommonHelper's isNotEmpty check passes;
        // otherwise the reference stays as returned.
        if (isNotEmpty(municipality.getProvince())) {
            municipality.setProvince(ProvinceHelper.loadProvince(municipality.getProvince().getId()));
        }
        // Each parent is loaded in full too, so the chain A → B → C costs one request per
        // municipality plus one per present province. The walk stops at the first municipality
        // whose parent fails the check.
        if (isNotEmpty(municipality.getParentMunicipality())) {
            municipality.setParentMunicipality(loadMunicipalityFull(municipality.getParentMunicipality().getId()));
        }
        return municipality;
    }
    
    /**
     * The user id is sent as a query parameter under the DELEGATED sub-path, and the body is read
     * as a list.
     */
    public static List<Municipality> getDelegatedMunicipalities(long userId) throws Exception{
        return SERVICES.REGISTERS.path(LTFN_PATHS.MUNICIPALITY)
                                 .path(LTFN_PATHS.DELEGATED)
                                 .queryParam(LTFN_PARAMS.USER_ID, userId)
                                 .get(Requester.MEDIA_TYPE.JSON)
                                 .getResponseAsList(Municipality.class);
    }
}
