/*
 * Fetches a single KindParReg record from the SYSTEM service by its code.
 */
package net.zalvetix.ltfn.commons.helper.kindparreg;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.kindparreg.KindParReg;

public class KindParRegHelper {

    /**
     * The code goes in as a query parameter on the KINDPARREG path, and the JSON body is parsed as
     * one object.
     */
    public static KindParReg getKindParRegByCode(String code) throws Exception {
        return SERVICES.SYSTEM.path(LTFN_PATHS.KINDPARREG)
                              .queryParam(LTFN_PARAMS.CODE, code)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsObject(KindParReg.class);
    }
}
