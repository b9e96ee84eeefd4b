/*
 * Reads, creates and updates OverSubject records on the OBLIGATIONS service over JSON, all on the
 * OVERSUBJECT path. Loading sends the id in the path, inserting posts the object and returns a
 * Long read from the response, and updating puts the object to a path built from its own id.
 */
package net.zalvetix.ltfn.commons.helper.oversubject;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.oversubject.OverSubject;

public class OverSubjectHelper {
    
    public static OverSubject loadOverSubject(long overSubjectId) throws Exception {
        return SERVICES.OBLIGATIONS.path(LTFN_PATHS.OVERSUBJECT)
                                   .pathParam(overSubjectId)
                                   .get(Requester.MEDIA_TYPE.JSON)
                                   .getResponseAsObject(OverSubject.class);
    }
    
    public static long insertOverSubject(OverSubject overSubject) throws Exception {
        return SERVICES.OBLIGATIONS.path(LTFN_PATHS.OVERSUBJECT)
                                   .post(overSubject, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON)
                                   .getResponseAsObject(Long.class);
    }

    /**
     * The target comes from the object's getId, so it must carry the id of an existing record. The
     * response to the put is not read.
     */
    public static void updateOverSubject(OverSubject overSubject) throws Exception {
        SERVICES.OBLIGATIONS.path(LTFN_PATHS.OVERSUBJECT)
                            .pathParam(overSubject.getId())
                            .put(overSubject, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON);
    }
    
}
