/*
 * Reads the service registry settings and the services endpoint from the JNDI environment context
 * into public static fields, which ServiceRegisterClient and ServiceRegisterAPI then read. init
 * fills every field in turn. A missing entry leaves its field null instead of failing.
 */
package net.zalvetix.ltfn.commons.serviceregister;

import static net.zalvetix.ltfn.commons.appresources.AppConstants.*;

import javax.naming.Context;
import javax.naming.InitialContext;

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
     * This is cached once the java:/comp/env lookup succeeds, and it is shared by every caller.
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
            // A failed lookup is not cached, so the next call tries again. The null makes the
            // lookup in getParamSupressException throw, which that method reports as a missing
            // param.
            return null;
        }
        return envContext;
    }

    public static void init() {
        try {
            servicesEndpoint = getParamSupressException(CONTEXT_SERVICE_ENDPOINT, String.class);
            
            serviceRegisterEndpoint = getParamSupressException(CONTEXT_SERVICEREGISTER_ENDPOINT, String.class);
            serviceRegisterKeystoreType = getParamSupressException(CONTEXT_SERVICEREGISTER_KEYSTORE_TYPE, String.class);
            serviceRegisterKeystoreFile = getParamSupressException(CONTEXT_SERVICEREGISTER_KEYSTORE_FILE, String.class);
            serviceRegisterKeystorePassword = getParamSupressException(CONTEXT_SERVICEREGISTER_KEYSTORE_PASSWORD, String.class);
            serviceRegisterPrivateKeyAlias = getParamSupressException(CONTEXT_SERVICEREGISTER_PRIVATE_KEY_ALIAS, String.class);
            serviceRegisterPrivateKeyPassword = getParamSupressException(CONTEXT_SERVICEREGISTER_PRIVATE_KEY_PASSWORD, String.class);
            
            devName = getParamSupressException(CONTEXT_SERVICEREGISTER_DEV_NAME, String.class);
        } catch (Exception e) {
            // getParamSupressException catches its own errors, so what reaches here is mostly a
            // ClassCastException from an assignment above when a value is not a String. The fields
            // after that assignment then keep their previous values.
            e.printStackTrace();
        }
    }

    public static <T> T getParamSupressException(String name, Class<T> type) {
        try {
            Object o = getContext().lookup(name);
            // The cast is unchecked under erasure, so type only sets the return type. A value of
            // another type passes here and fails at the caller's assignment.
            return (T) o;
        } catch (Exception e) {
            System.out.println("==== Param '" + name + "' not initialized!!!");
            return null;
        }
    }
}
