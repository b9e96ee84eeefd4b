/*
 * Fetches a document type from the SYSTEM service as JSON, either by its document code or by
 * numeric id. Both methods use the DOCUMENTTYPE path and differ only in how the key is sent.
 */
package net.zalvetix.ltfn.commons.helper.documenttype;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.documenttype.DocumentType;

public class DocumentTypeHelper {
    
    /**
     * The code goes in as a query parameter, and the response is parsed as a single DocumentType.
     */
    public static DocumentType findDocumentType(String docCode) throws Exception {
        return SERVICES.SYSTEM.path(LTFN_PATHS.DOCUMENTTYPE)
                              .queryParam(LTFN_PARAMS.DOC_CODE, docCode)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsObject(DocumentType.class);
    }
    
    /**
     * The id is appended as a path segment.
     */
    public static DocumentType loadDocumentType(long documentTypeId) throws Exception {
        return SERVICES.SYSTEM.path(LTFN_PATHS.DOCUMENTTYPE)
                              .pathParam(documentTypeId)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsObject(DocumentType.class);
    }
}
