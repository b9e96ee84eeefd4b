/*
 * Runs AuthenticationResources in a JDK HTTP server on a free port and calls /token/verify and
 * /token/data with a JAX-RS client, sending the session id as tokenid. Sessions are mocks
 * registered through ApplicationStartListener, which hands them to ApplicationSessionManager, so
 * each test uses its own session ids. One test drives the listener from four threads at once, and
 * one checks that starting the context initializes LTFNClient.
 */
package net.zalvetix.ltfn.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import net.zalvetix.ltfn.SessionBean;
import net.zalvetix.ltfn.Visit;
import net.zalvetix.ltfn.authenticate.controller.AuthenticationResources;
import net.zalvetix.ltfn.client.LTFNClient;
import net.zalvetix.ltfn.commons.appresources.AppConstants;
import net.zalvetix.ltfn.commons.old.models.user.User;
import net.zalvetix.ltfn.security.ApplicationSessionManager;
import net.zalvetix.ltfn.security.ApplicationStartListener;

import token.ITokenData;

/**
 * The token endpoints as Jersey serves AuthenticationResources, with sessions registered by the
 * module's listener.
 */
public class TokenEndpointsTest {

    /**
     * The listener has no fields; the sessions it registers are held by ApplicationSessionManager.
     */
    private final ApplicationStartListener listener = new ApplicationStartListener();
    private HttpServer server;
    private Client client;
    private String base;

    @Before
    public void setUp() {
        // Port 0 lets the system pick a free port, read back on the next line to build the base
        // URL.
        server = JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:0/"), new AuthenticationResources());
        base = "http://localhost:" + server.getAddress().getPort() + "/token/";
        client = ClientBuilder.newClient();
    }

    @After
    public void tearDown() {
        client.close();
        // Stops at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    /**
     * The mock answers getId with the given id and getAttribute(SessionBean.NAME) with the given
     * bean, which may be null to model a session without one.
     */
    private HttpSession startSession(String id, SessionBean sessionBean) {
        HttpSession session = mock(HttpSession.class);
        when(session.getId()).thenReturn(id);
        when(session.getAttribute(SessionBean.NAME)).thenReturn(sessionBean);
        listener.sessionCreated(new HttpSessionEvent(session));
        return session;
    }

    private String get(String what, String tokenId) {
        // Reads the body as text, so a non-2xx answer makes this throw instead of returning.
        return client.target(base + what).queryParam("tokenid", tokenId).request().get(String.class);
    }

    @Test
    public void verifyIsTrueOnlyForALiveSessionWithTokenData() {
        SessionBean withToken = new SessionBean();
        withToken.setTokenData(() -> new byte[] { 1 });
        HttpSession signedIn = startSession("signed-in", withToken);
        startSession("no-bean", null);
        startSession("no-token", new SessionBean());

        // Four cases: an id never registered, a session without a bean, a bean without token data,
        // and the full one; only the last answers true.
        assertEquals("false", get("verify", "unknown"));
        assertEquals("false", get("verify", "no-bean"));
        assertEquals("false", get("verify", "no-token"));
        assertEquals("true", get("verify", "signed-in"));

        // Once the listener removes the session, the same id answers false again.
        listener.sessionDestroyed(new HttpSessionEvent(signedIn));
        assertEquals("false", get("verify", "signed-in"));
    }

    @Test
    public void dataAnswersTheUserKeyConnectionAndTokenBytesAsJson() throws Exception {
        User user = new User(5L);
        user.setOther("USER-KEY-5");
        Visit visit = new Visit();
        visit.setCurUser(user);
        visit.setDefDbConn("LTFN_DB");
        SessionBean sessionBean = new SessionBean();
        sessionBean.setVisit(visit);
        ITokenData<byte[]> tokenData = () -> "token".getBytes(StandardCharsets.UTF_8);
        sessionBean.setTokenData(tokenData);
        startSession("with-data", sessionBean);

        JsonNode data = new ObjectMapper().readTree(get("data", "with-data"));
        assertEquals("USER-KEY-5", data.get("userKey").asText());
        assertEquals("LTFN_DB", data.get("defDbCon").asText());
        // Jackson writes a byte[] as Base64, so the bytes of token come back Base64-encoded under
        // tokenData.data.
        assertEquals(Base64.getEncoder().encodeToString("token".getBytes(StandardCharsets.UTF_8)), data.get("tokenData").get("data").asText());
    }

    @Test
    public void dataRefusesATokenWithoutASignedInSession() {
        startSession("not-signed-in", new SessionBean());
        // Each gets 404: an unknown id, no tokenid at all, and a session whose bean has neither
        // visit nor token data.
        assertEquals(404, client.target(base + "data").queryParam("tokenid", "unknown").request().get().getStatus());
        assertEquals(404, client.target(base + "data").request().get().getStatus());
        assertEquals(404, client.target(base + "data").queryParam("tokenid", "not-signed-in").request().get().getStatus());
    }

    @Test
    public void sessionsCreatedOnManyThreadsWhileOthersEndAreAllKnown() throws Exception {
        ExecutorService threads = Executors.newFixedThreadPool(4);
        List<Future<?>> runs = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            String prefix = "thread" + t + "-";
            runs.add(threads.submit(() -> {
                // Each iteration creates one session that ends right away and one that stays, so
                // adds and removes interleave across the four threads; 80000 sessions stay.
                for (int i = 0; i < 20000; i++) {
                    HttpSessionEvent ended = new HttpSessionEvent(session(prefix + i + "-ended"));
                    listener.sessionCreated(ended);
                    listener.sessionCreated(new HttpSessionEvent(session(prefix + i)));
                    listener.sessionDestroyed(ended);
                }
            }));
        }
        for (Future<?> run : runs) {
            // Rethrows any exception from a thread's body, failing the test.
            run.get();
        }
        threads.shutdown();
        for (int t = 0; t < 4; t++) {
            for (int i = 0; i < 20000; i++) {
                // Every kept id from every thread must still be found after all the concurrent
                // removals.
                assertNotNull("thread" + t + "-" + i, ApplicationSessionManager.getSession("thread" + t + "-" + i));
            }
        }
    }

    /**
     * A bare proxy that answers getId with the id and null for every other call, including
     * getAttribute.
     */
    private static HttpSession session(String id) {
        return (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class<?>[] { HttpSession.class },
                (proxy, method, args) -> "getId".equals(method.getName()) ? id : null);
    }

    @Test
    public void startingTheModuleInitializesTheClientFromTheContextParameter() {
        ServletContext context = mock(ServletContext.class);
        when(context.getInitParameter(AppConstants.CONTEXT_LTFN_API_ENDPOINT)).thenReturn("http://localhost:1/");
        listener.contextInitialized(new ServletContextEvent(context));
        // The endpoint from the mocked context parameter must have reached LTFNClient.init,
        // leaving initted true.
        assertTrue(LTFNClient.initted);
    }
}
