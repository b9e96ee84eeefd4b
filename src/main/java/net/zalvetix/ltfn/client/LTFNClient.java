/*
 * Registers a named REST client configuration (TLS, logging off) for the given API endpoint and
 * records success in a static flag.
 */
package net.zalvetix.ltfn.client;

import static net.zalvetix.ltfn.commons.appresources.AppConstants.LTFN_API_CLIENT_CONFIGURATION_NAME;

import com.cc.rest.client.ClientConfigurator;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

public class LTFNClient {
	/**
	 * Becomes true only after a non-null endpoint is configured; nothing here resets it.
	 */
	public static boolean initted = false;

	public static void init(String ltfnApiEndpoint) throws UnrecoverableKeyException, KeyManagementException,
			KeyStoreException, NoSuchAlgorithmException {
		// A null endpoint skips configuration and leaves the flag unchanged.
		if (ltfnApiEndpoint != null) {
			ClientConfigurator.configure(LTFN_API_CLIENT_CONFIGURATION_NAME).targetEndpoint(ltfnApiEndpoint).readTimeout(600).protocol(ClientConfigurator.SOCKET_PROTOCOL.TLS).disableLogger().complete();
			initted = true;
		}
	}
}
