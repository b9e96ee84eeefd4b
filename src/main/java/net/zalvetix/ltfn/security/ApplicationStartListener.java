package net.zalvetix.ltfn.security;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import net.zalvetix.ltfn.client.LTFNClient;
import net.zalvetix.ltfn.commons.appresources.AppConstants;

/**
 * Starts the module: points the LTFN client at the services named by the context parameter
 * ltfnApiEndpoint, and keeps ApplicationSessionManager in step with the live sessions.
 */
public class ApplicationStartListener implements ServletContextListener, HttpSessionListener {

    @Override
    public void contextInitialized(ServletContextEvent event) {
        try {
            // Any failure is rethrown as IllegalStateException, so the container aborts the start
            // instead of running without a client.
            LTFNClient.init(event.getServletContext().getInitParameter(AppConstants.CONTEXT_LTFN_API_ENDPOINT));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot initialize the LTFN client", e);
        }
    }

    /**
     * Nothing is released here, and sessions still in ApplicationSessionManager stay in its map.
     */
    @Override
    public void contextDestroyed(ServletContextEvent event) {
    }

    @Override
    public void sessionCreated(HttpSessionEvent event) {
        ApplicationSessionManager.addSession(event.getSession());
    }

    @Override
    public void sessionDestroyed(HttpSessionEvent event) {
        // This only unmaps the session and does not invalidate it, because the container is
        // already ending it.
        ApplicationSessionManager.removeSessionFromMap(event.getSession());
    }
}
