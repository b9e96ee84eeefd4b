/*
 * Runs a service's startup listener against a local registry server and a mocked JNDI environment
 * to show the whole registration round trip. The test fills a map of environment entries and
 * answers JNDI lookups from it. It points the initial-context factory system property at
 * Environment, so any InitialContext built during the test gets the mocked root. Registration
 * after contextInitialized is awaited by polling, and contextDestroyed must then remove the
 * endpoint. A direct registerService and unRegisterService pair follows.
 */
package net.zalvetix.ltfn.commons.serviceregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.junit.After;
import org.junit.Test;

import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.init.ServiceApplicationInitListener;
import standin.ServicesStandIn;

/**
 * Service registration: a service's listener registers it with the registry named in JNDI
 * java:/comp/env, and unregisters it when the service stops.
 */
public class ServiceRegistrationTest {

    /**
     * This is static because JNDI creates Environment from its class name, so the factory can't be
     * handed the test's mock directly. The test must assign it before setting the system property.
     */
    private static Context environment;
    private ServicesStandIn registry;

    /** The JNDI environment a container would give the service. */
    public static class Environment implements InitialContextFactory {
        @Override
        public Context getInitialContext(Hashtable<?, ?> ignored) {
            // Each call builds a fresh root mock that resolves only java:/comp/env. Any other name
            // returns Mockito's default null.
            Context root = mock(Context.class);
            try {
                when(root.lookup("java:/comp/env")).thenReturn(environment);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return root;
        }
    }

    /** A service's own listener, as a registers service would write it. */
    public static class RegistersListener extends ServiceApplicationInitListener {
        @Override
        public SERVICES getService() {
            return SERVICES.REGISTERS;
        }
    }

    @After
    public void tearDown() {
        registry.stop();
        // Clearing the factory property keeps later tests in the same JVM from getting this mocked
        // context.
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    }

    @Test
    public void theServiceRegistersOnStartAndUnregistersOnStop() throws Exception {
        registry = ServicesStandIn.start(0, null);
        environment = mock(Context.class);
        Map<String, String> entries = new HashMap<>();
        // The registry endpoint uses whatever port getPort reports for the registry started just
        // above.
        entries.put("serviceRegisterEndpoint", "http://localhost:" + registry.getPort() + "/");
        entries.put("servicesEndpoint", "http://localhost:9000");
        entries.put("devName", "dev1");
        // A name missing from the map throws NameNotFoundException, as a JNDI context does for an
        // unbound name, so code probing optional entries sees an absent entry rather than null.
        when(environment.lookup(anyString())).thenAnswer(call -> {
            String value = entries.get(call.getArgument(0, String.class));
            if (value == null) {
                throw new NameNotFoundException();
            }
            return value;
        });
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Environment.class.getName());

        assertNull(ServiceRegisterAPI.findEndpopint("registers", "dev1"));

        RegistersListener listener = new RegistersListener();
        listener.contextInitialized(null);
        // Registration may finish after contextInitialized returns. The loop polls up to 100 times
        // with a 100 ms sleep, about ten seconds, before the assertion below.
        for (int i = 0; i < 100 && ServiceRegisterAPI.findEndpopint("registers", "dev1") == null; i++) {
            Thread.sleep(100);
        }
        // The endpoint is servicesEndpoint followed by the registers service's path, found under
        // devName dev1. A lookup for dev2 finds nothing.
        assertEquals("http://localhost:9000/LTFN-Registers", ServiceRegisterAPI.findEndpopint("registers", "dev1"));
        assertTrue(ServiceRegisterAPI.serviceAlreadyRegistered());
        assertNull(ServiceRegisterAPI.findEndpopint("registers", "dev2"));

        listener.contextDestroyed(null);
        assertNull(ServiceRegisterAPI.findEndpopint("registers", "dev1"));

        // Once the listener's registration is removed, a direct registration returns id 2, the
        // second one issued in this run.
        int second = ServiceRegisterAPI.registerService();
        assertEquals(2, second);
        ServiceRegisterAPI.unRegisterService(second);
        assertFalse(ServiceRegisterAPI.serviceAlreadyRegistered());
    }
}
