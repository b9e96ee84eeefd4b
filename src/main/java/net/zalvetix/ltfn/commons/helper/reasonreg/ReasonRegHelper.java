/*
 * Queries ReasonReg records on the SYSTEM service's REASONREG path over JSON. A single record
 * comes back either by id in the path or by the combination of municipality, document type and
 * reason code. Lists come back filtered by municipality and document type, and can be narrowed
 * further by reason kind. All filters are sent as query parameters, and each method issues its own
 * request.
 */
package net.zalvetix.ltfn.commons.helper.reasonreg;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.reasonreg.ReasonReg;

public class ReasonRegHelper {
    
    public static ReasonReg loadReasonReg(long reasonRegId) throws Exception{
        return SERVICES.SYSTEM.path(LTFN_PATHS.REASONREG)
                              .pathParam(reasonRegId)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsObject(ReasonReg.class);
    }
    
    /**
     * All three keys are sent and the body is read as one object, unlike the list overloads below.
     */
    public static ReasonReg getReasonReg(long municipalityId, long documentTypeId, String reasonCode) throws Exception{
        return SERVICES.SYSTEM.path(LTFN_PATHS.REASONREG)
                              .queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
                              .queryParam(LTFN_PARAMS.DOCUMENT_TYPE_ID, documentTypeId)
                              .queryParam(LTFN_PARAMS.CODE, reasonCode)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsObject(ReasonReg.class);
    }
    
    /**
     * Without a reason kind, only the municipality and document type filter the list.
     */
    public static List<ReasonReg> getReasonRegs(long municipalityId, long documentTypeId) throws Exception{
        return SERVICES.SYSTEM.path(LTFN_PATHS.REASONREG)
                              .queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
                              .queryParam(LTFN_PARAMS.DOCUMENT_TYPE_ID, documentTypeId)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsList(ReasonReg.class);
    }
    
    /**
     * Adds the reason kind as a third query parameter on top of the two used by the previous
     * overload.
     */
    public static List<ReasonReg> getReasonRegs(long municipalityId, long documentTypeId, String reasonKind) throws Exception{
        return SERVICES.SYSTEM.path(LTFN_PATHS.REASONREG)
                              .queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
                              .queryParam(LTFN_PARAMS.DOCUMENT_TYPE_ID, documentTypeId)
                              .queryParam(LTFN_PARAMS.REASON_KIND, reasonKind)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsList(ReasonReg.class);
    }
}
