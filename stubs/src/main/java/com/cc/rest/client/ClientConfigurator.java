package com.cc.rest.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;

import org.glassfish.jersey.logging.LoggingFeature;

/**
 * Stand-in for the outside REST client library's configuration builder (the library itself can't
 * be had). {@code configure(name)...complete()} builds a JAX-RS (Jersey) client for an endpoint and
 * stores it under the name that {@link Requester#request(String)} reads.
 */
public class ClientConfigurator {

    public enum SOCKET_PROTOCOL {
        SSL, TLS
    }

    public enum STORE_TYPE {
        JKS, PKCS12
    }

    static final Map<String, ClientConfigurator> CONFIGURATIONS = new ConcurrentHashMap<>();

    private final String name;
    String endpoint;
    Client client;
    private int readTimeoutSeconds;
    private SOCKET_PROTOCOL protocol;
    private KeyStore keystore;
    private char[] keystorePassword;
    private String privateKeyAlias;
    private char[] privateKeyPassword;
    private boolean logger = true;

    private ClientConfigurator(String name) {
        this.name = name;
    }

    public static ClientConfigurator configure(String name) {
        return new ClientConfigurator(name);
    }

    public ClientConfigurator targetEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /**
     * @param seconds how long a request waits for the answer
     */
    public ClientConfigurator readTimeout(int seconds) {
        this.readTimeoutSeconds = seconds;
        return this;
    }

    public ClientConfigurator protocol(SOCKET_PROTOCOL protocol) {
        this.protocol = protocol;
        return this;
    }

    public ClientConfigurator keystore(STORE_TYPE type, String file, String password)
            throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        keystore = KeyStore.getInstance(type.name());
        keystorePassword = password != null ? password.toCharArray() : null;
        try (InputStream in = new FileInputStream(file)) {
            keystore.load(in, keystorePassword);
        }
        return this;
    }

    public ClientConfigurator privateKey(String alias, String password) {
        this.privateKeyAlias = alias;
        this.privateKeyPassword = password != null ? password.toCharArray() : null;
        return this;
    }

    public ClientConfigurator disableLogger() {
        this.logger = false;
        return this;
    }

    public void complete() throws UnrecoverableKeyException, KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException {
        ClientBuilder builder = ClientBuilder.newBuilder();
        if (readTimeoutSeconds > 0) {
            builder.readTimeout(readTimeoutSeconds, TimeUnit.SECONDS);
        }
        if (protocol != null) {
            SSLContext sslContext = SSLContext.getInstance(protocol.name());
            sslContext.init(keyManagers(), null, null);
            builder.sslContext(sslContext);
        }
        if (logger) {
            builder.register(LoggingFeature.class);
        }
        client = builder.build();
        CONFIGURATIONS.put(name, this);
    }

    /**
     * The client presents only the named private key (with its chain) when an alias is given.
     */
    private javax.net.ssl.KeyManager[] keyManagers() throws UnrecoverableKeyException, KeyStoreException,
            NoSuchAlgorithmException {
        if (keystore == null) {
            return null;
        }
        KeyStore keys = keystore;
        char[] password = privateKeyPassword != null ? privateKeyPassword : keystorePassword;
        if (privateKeyAlias != null) {
            Key key = keystore.getKey(privateKeyAlias, password);
            Certificate[] chain = keystore.getCertificateChain(privateKeyAlias);
            keys = KeyStore.getInstance(keystore.getType());
            try {
                keys.load(null, null);
            } catch (IOException | CertificateException e) {
                throw new KeyStoreException(e);
            }
            keys.setKeyEntry(privateKeyAlias, key, password, chain);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        return factory.getKeyManagers();
    }
}
