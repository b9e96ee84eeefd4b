package net.zalvetix.ltfn.commons;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;

import com.fasterxml.jackson.databind.node.ObjectNode;

import net.zalvetix.ltfn.client.LTFNClient;
import standin.ServicesStandIn;

/**
 * Base of the tests that run the commons' calls against the services stand-in: a fresh stand-in
 * on the test seed for each test, and the LTFN client pointed at it.
 */
public abstract class StandInTest {

    protected ServicesStandIn services;

    @Before
    public void startServices() throws Exception {
        try (InputStream in = StandInTest.class.getResourceAsStream("/ltfn-test-seed.json");
                Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The "\A" delimiter makes next() return the whole seed file as one string.
            services = ServicesStandIn.start(0, scanner.useDelimiter("\\A").next());
        }
        LTFNClient.init("http://localhost:" + services.getPort() + "/");
    }

    @After
    public void stopServices() {
        services.stop();
    }

    protected List<ObjectNode> rows(String collection) {
        return services.rows(collection);
    }
}
