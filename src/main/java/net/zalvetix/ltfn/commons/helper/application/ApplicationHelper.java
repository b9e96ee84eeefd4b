package net.zalvetix.ltfn.commons.helper.application;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.models.declarations.d61x.Application;

/**
 * Static wrappers around the declarations service's application resource.
 */
public class ApplicationHelper {
    
    /**
     * The enum name() is the value sent in the created-by filter, so renaming a constant changes
     * what the server receives.
     */
    public static enum CREATED_BY {LTF, MELIA}

    /**
     * Inserts application
     * @param application application to insert
     * @return Id of the inserted application
     * @throws Exception if errors
     */
    public static long insertApplicaiton(final Application application) throws Exception {
        // The response body is read as the new id.
        return SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION)
                .post(application, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Long.class);
    }
    
    /**
     * Get application by params
     * @param applicationId application id
     * @param taxdocId declaration id
     * @param statusDecodeId application status Id
     * @param externalId external id
     * @param createdBy LTF/MELIA
     * @return list of Applications
     * @throws Exception if errors
     */
    private static List<Application> getApplications(final Long applicationId, final Long taxdocId, final Long statusDecodeId, final Long externalId, final CREATED_BY createdBy) throws Exception {
                // Common query used by the public lookups; each one fills a single filter
                // combination and leaves the rest null.
                return SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION)
                .queryParam(LTFN_PARAMS.APPLICATION_ID, applicationId)
                .queryParam(LTFN_PARAMS.TAXDOC_ID, taxdocId)
                .queryParam(LTFN_PARAMS.STATUS_DECODE_ID, statusDecodeId)
                .queryParam(LTFN_PARAMS.EXTERNAL_ID, externalId)
                .queryParam(LTFN_PARAMS.CREATED_BY, createdBy != null ? createdBy.name() : null)
                .get(Requester.MEDIA_TYPE.JSON).getResponseAsList(Application.class);
    }
    
    /**
     * Get application by application Id
     * @param applicationId application id
     * @return application
     * @throws Exception if errors
     */
    public static Application getAppilcation(final long applicationId) throws Exception {
            // Only the first match is returned; a null or empty response gives null instead of an
            // exception.
            final List<Application> applications = getApplications(applicationId, null, null, null, null);
            return applications != null && !applications.isEmpty() ? applications.get(0) : null;
    }
    
    /**
     * Get list of application by declaration id
     * @param taxdocId declaration id
     * @return list of Applications
     * @throws Exception if errors
     */
    public static List<Application> getApplications(final long taxdocId) throws Exception {
                return getApplications(null, taxdocId, null, null, null);
    }
    
    /**
     * Get list of application by declaration id and status decode id
     * @param taxdocId declaration id
     * @param statusDecodeId application status decode id
     * @return list of Applications
     * @throws Exception if errors
     */
    public static List<Application> getApplications(final long taxdocId, final long statusDecodeId) throws Exception {
                return getApplications(null, taxdocId, statusDecodeId, null, null);
    }
    
    /**
     * Get list of application by list of declaration ids
     * @param taxDocIds list of declaration ids
     * @return list of Applications
     * @throws Exception if errors
     */
    public static List<Application> getApplications(final List<Long> taxDocIds) throws Exception {
                // The whole list is passed to a single queryParam call; how it is encoded depends
                // on the requester.
                return SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION)
                .queryParam(LTFN_PARAMS.TAXDOC_ID, taxDocIds)
                .get(Requester.MEDIA_TYPE.JSON).getResponseAsList(Application.class);
    }    
    
    /**
     * Check if applications exists
     * @param externalId external id (usually - id of application in another system)
     * @param createdBy LTF/MELIA
     * @return true if applications with these filters exist
     * @throws Exception if errors
     */
    public static boolean applicationAlreadyExists(final long externalId, CREATED_BY createdBy) throws Exception {
            // Existence means at least one application with this external id and creator; a null
            // creator sends no creator value.
            final List<Application> applications = getApplications(null, null, null, externalId, createdBy);
            return applications != null && !applications.isEmpty();
    }
    
    /**
     * Get application
     * @param externalId external id (usually - id of application in another system)
     * @param createdBy LTF/MELIA
     * @return Application
     * @throws Exception if errors
     */
    public static Application getApplication(final long externalId, CREATED_BY createdBy) throws Exception {
            // When several applications share the external id and creator, the first in the
            // response order is returned.
            final List<Application> applications = getApplications(null, null, null, externalId, createdBy);
            return applications != null && !applications.isEmpty() ? applications.get(0) : null;
    }    
    
    /**
     * Update applications
     * @param application
     * @throws Exception if errors
     */
    public static void updateApplication(final Application application) throws Exception {
            // The id in the URL comes from the object itself, so the application must already have
            // an id; a null id is passed to pathParam as is.
            SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION)
                    .pathParam(application.getId())
                    .put(application, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON);                
    }   
    
    /**
     * Delete application
     * @param applicationId application id
     * @throws Exception if errors
     */
    public static void deleteАpplication(final long applicationId) throws Exception {
            // The response is not read, so any failure is reported only through an exception from
            // the requester.
            SERVICES.DECLARATIONS.path(LTFN_PATHS.APPLICATION)
                    .pathParam(applicationId)
                    .delete();                
    }    
}
