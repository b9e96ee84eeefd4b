/*
 * Configures the named REST client that ServiceRegisterAPI uses to reach the service registry,
 * completing this at most once per class loading. initClient reads the settings through
 * ServiceEnvContext.init, picks either a keystore-based SSL setup or a plain TLS setup, then marks
 * the client initialized.
 */
package net.zalvetix.ltfn.commons.serviceregister;

import com.cc.rest.client.ClientConfigurator;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

public class ServiceRegisterClient {

    /**
     * Ties the configuration made here to the Requester.request calls in ServiceRegisterAPI; both
     * must use this same name.
     */
    static final String SERVICE_REGISTER_CONFIGURATION_NAME = "serviceRegisterConfiguration";

    /**
     * Set only after a configuration completes; while it is false, every initClient call re-reads
     * the JNDI settings.
     */
    static boolean initialized = false;

    public static void initClient()
            throws UnrecoverableKeyException, KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException {

        if (!initialized) {
            ServiceEnvContext.init();

            // With no registry endpoint nothing is configured and initialized stays false, so
            // every ServiceRegisterAPI call skips its request.
            if (ServiceEnvContext.serviceRegisterEndpoint != null) {

                if (ServiceEnvContext.serviceRegisterKeystoreFile != null) {

                    // STORE_TYPE.valueOf throws IllegalArgumentException for an unknown name and
                    // NullPointerException for a null keystore type. Either one escapes initClient
                    // and leaves initialized false.
                    ClientConfigurator
                            .configure(SERVICE_REGISTER_CONFIGURATION_NAME)
                            .targetEndpoint(ServiceEnvContext.serviceRegisterEndpoint)
                            .readTimeout(60)
                            .protocol(ClientConfigurator.SOCKET_PROTOCOL.SSL)
                            .keystore(ClientConfigurator.STORE_TYPE.valueOf(ServiceEnvContext.serviceRegisterKeystoreType),
                                    ServiceEnvContext.serviceRegisterKeystoreFile,
                                    ServiceEnvContext.serviceRegisterKeystorePassword)
                            .privateKey(ServiceEnvContext.serviceRegisterPrivateKeyAlias,
                                    ServiceEnvContext.serviceRegisterPrivateKeyPassword)
                            .disableLogger()
                            .complete();
                } else {

                    // With no keystore the client presents no key of its own and checks the
                    // server's certificate on an https endpoint, with a read timeout of 6000
                    // against 60 on the SSL path.
                    ClientConfigurator
                            .configure(SERVICE_REGISTER_CONFIGURATION_NAME)
                            .targetEndpoint(ServiceEnvContext.serviceRegisterEndpoint)
                            .readTimeout(6000)
                            .protocol(ClientConfigurator.SOCKET_PROTOCOL.TLS)
                            .disableLogger()
                            .complete();
                }
                // Reached from either branch once complete returns; an exception before this point
                // keeps the flag false, so the next call retries.
                initialized = true;
            }
        }
    }
}
