/*
 * Looks up decode records from the SYSTEM service over JSON: one record by numeric id, one record
 * by a column name and code pair, or all records for a column name. Each method builds its own
 * request on the DECODE path and returns the parsed body, and no state is kept between calls.
 */
package net.zalvetix.ltfn.commons.helper.decode;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.decode.Decode;

public class DecodeHelper {
    
    /**
     * The id goes in as a path segment, unlike the two lookups below, which filter with query
     * parameters.
     */
    public static Decode loadDecode(long id) throws Exception{
        return SERVICES.SYSTEM.path(LTFN_PATHS.DECODE)
                              .pathParam(id)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsObject(Decode.class);
    }
    
    /**
     * Both query parameters are sent together, and the body is parsed as one Decode rather than a
     * list.
     */
    public static Decode getDecode(String columnName, String code) throws Exception{
        return SERVICES.SYSTEM.path(LTFN_PATHS.DECODE)
                              .queryParam(LTFN_PARAMS.COLUMN_NAME, columnName)
                              .queryParam(LTFN_PARAMS.CODE, code)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsObject(Decode.class);
    }
    
    /**
     * Uses the same column filter as getDecode but sends no code, so the body is read as a list.
     */
    public static List<Decode> getDecodes(String columnName) throws Exception{
        return SERVICES.SYSTEM.path(LTFN_PATHS.DECODE)
                              .queryParam(LTFN_PARAMS.COLUMN_NAME, columnName)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsList(Decode.class);
    }
}
