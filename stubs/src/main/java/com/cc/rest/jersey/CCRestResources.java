package com.cc.rest.jersey;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Stand-in for the outside REST library's Jersey application base (the library itself can't be
 * had): a resource configuration with JSON through Jackson.
 */
public class CCRestResources extends ResourceConfig {

    public CCRestResources() {
        register(JacksonFeature.class);
    }
}
