package net.zalvetix.ltfn.commons.serviceregister;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Static holder for settings read from JNDI under java:/comp/env; every field stays null until
 * init() runs.
 */
public class ServiceEnvContext {

    public static String servicesEndpoint;
    
    public static String serviceRegisterEndpoint;
    public static String serviceRegisterKeystoreType;
    public static String serviceRegisterKeystoreFile;
    public static String serviceRegisterKeystorePassword;
    public static String serviceRegisterPrivateKeyAlias;
    public static String serviceRegisterPrivateKeyPassword;
    
    public static String devName;

    /**
     * Cached once a lookup succeeds; a failed lookup is not cached, so it is retried on the next
     * call.
     */
    public static Context envContext;

    private ServiceEnvContext() {
    }

    private static Context getContext() {
        if (envContext != null) {
            return envContext;
        }
        try {
            envContext = (Context) new InitialContext().lookup("java:/comp/env");
        } catch (Exception e) {
            // With no JNDI environment this returns null, and the lookup in
            // getParamSupressException then fails and is reported as a missing parameter.
            return null;
        }
        return envContext;
    }

    /**
     * Each missing entry leaves its field null; callers check serviceRegisterEndpoint and
     * serviceRegisterKeystoreFile for null to choose a path.
     */
    public static void init() {
        try {
            servicesEndpoint = getParamSupressException("servicesEndpoint", String.class);
            
            serviceRegisterEndpoint = getParamSupressException("serviceRegisterEndpoint", String.class);
            serviceRegisterKeystoreType = getParamSupressException("serviceRegisterKeystoreType", String.class);
            serviceRegisterKeystoreFile = getParamSupressException("serviceRegisterKeystoreFile", String.class);
            serviceRegisterKeystorePassword = getParamSupressException("serviceRegisterKeystorePassword", String.class);
            serviceRegisterPrivateKeyAlias = getParamSupressException("serviceRegisterPrivateKeyAlias", String.class);
            serviceRegisterPrivateKeyPassword = getParamSupressException("serviceRegisterPrivateKeyPassword", String.class);
            
            devName = getParamSupressException("devName", String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for any failure, including a missing context; the cast is unchecked, so a value
     * of the wrong type only fails where the caller uses it.
     */
    public static <T> T getParamSupressException(String name, Class<T> type) {
        try {
            Object o = getContext().lookup(name);
            return (T) o;
        } catch (Exception e) {
            System.out.println("==== Param '" + name + "' not initialized!!!");
            return null;
        }
    }
}
