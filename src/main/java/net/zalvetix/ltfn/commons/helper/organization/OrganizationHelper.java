/*
 * Creates an organization by posting it as JSON to the REGISTERS service's ORGANIZATION path and
 * returns the response body, parsed as a Long and unboxed to long.
 */
package net.zalvetix.ltfn.commons.helper.organization;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.old.models.organization.Organization;

public class OrganizationHelper {

    public static long createOrganization(Organization organization) throws Exception {
        return SERVICES.REGISTERS.path(LTFN_PATHS.ORGANIZATION)
                                 .post(organization, Requester.MEDIA_TYPE.JSON, Requester.MEDIA_TYPE.JSON)
                                 .getResponseAsObject(Long.class);
    }

}
