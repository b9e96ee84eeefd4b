/*
 * A Jersey resource configuration that registers every resource in the controller package, which
 * includes the /token endpoints.
 */
package net.zalvetix.ltfn.authenticate.controller;

import com.cc.rest.jersey.CCRestResources;

public class AuthenticationResources extends CCRestResources{
    public static final String CONTROLLER_PACKAGE = "net.zalvetix.ltfn.authenticate.controller";
    
    public AuthenticationResources() {
        packages(CONTROLLER_PACKAGE);
    }
    
}
