/*
 * Wraps the registry's REST calls for this service: register, unregister, look up another
 * service's endpoint, and check whether this one is already registered. Each call first runs
 * ServiceRegisterClient.initClient and sends its request only if that client is initialized,
 * through the named Requester configuration it set up. The service name and relative path come
 * from ServiceApplicationInitListener.service, which must be set before any call, including in the
 * catch blocks. The endpoint base and dev name come from ServiceEnvContext. registerService,
 * unRegisterService and findEndpopint print and swallow failures.
 */
package net.zalvetix.ltfn.commons.serviceregister;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.init.ServiceApplicationInitListener;

public class ServiceRegisterAPI {

    /**
     * Returns -1 when the client has no registry endpoint or no services endpoint configured, or
     * the request fails.
     */
    public static int registerService() {

        // A null Integer in the response throws on unboxing, so the assignment never happens and
        // -1 is returned.
        int serviceId = -1;

        try {

            ServiceRegisterClient.initClient();

            if (ServiceRegisterClient.initialized && ServiceEnvContext.servicesEndpoint != null) {

                // The endpoint sent is servicesEndpoint followed by the relative path.
                serviceId = Requester
                        .request(ServiceRegisterClient.SERVICE_REGISTER_CONFIGURATION_NAME)
                        .path(LTFN_PATHS.REGISTER)
                        .queryParam(LTFN_PARAMS.SERVICE_NAME, ServiceApplicationInitListener.service.getServiceName())
                        .queryParam(LTFN_PARAMS.SERVICE_ENDPOINT, ServiceEnvContext.servicesEndpoint + ServiceApplicationInitListener.service.getServiceRelativePath())
                        .queryParam(LTFN_PARAMS.DEV_NAME, ServiceEnvContext.devName)
                        .get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(Integer.class);

                System.out.println("SERVICE WITH NAME \"" + ServiceApplicationInitListener.service.getServiceName() + "\" REGISTERED");
            }
        } catch (Exception e) {
            System.out.println("CANNOT REGISTER SERVICE WITH NAME \"" + ServiceApplicationInitListener.service.getServiceName() + "\"!!!!!");
            e.printStackTrace();
        }

        return serviceId;
    }

    public static void unRegisterService(long serviceId) {
        try {

            ServiceRegisterClient.initClient();

            // Only the initialized check applies here, not servicesEndpoint. The DELETE's response
            // is not read, so only a thrown exception gets reported.
            if (ServiceRegisterClient.initialized) {
                Requester.request(ServiceRegisterClient.SERVICE_REGISTER_CONFIGURATION_NAME)
                        .path(LTFN_PATHS.UNREGISTER)
                        .pathParam(serviceId)
                        .delete();
            }
        } catch (Exception e) {
            System.out.println("CANNOT UNREGISTER SERVICE WITH SERVICE ID \"" + serviceId + "\"!!!!!");
            e.printStackTrace();
        }
    }

    public static String findEndpopint(String serviceName, String devName) {

        String serviceEndpoint = null;

        try {

            ServiceRegisterClient.initClient();

            // Uses the devName argument rather than ServiceEnvContext.devName, and asks for plain
            // text. The result stays null when the client is not initialized or the call throws.
            if (ServiceRegisterClient.initialized) {

                serviceEndpoint = Requester
                        .request(ServiceRegisterClient.SERVICE_REGISTER_CONFIGURATION_NAME)
                        .path(LTFN_PATHS.FIND_ENDPOINT)
                        .queryParam(LTFN_PARAMS.SERVICE_NAME, serviceName)
                        .queryParam(LTFN_PARAMS.DEV_NAME, devName)
                        .get(Requester.MEDIA_TYPE.TEXT_PLAIN)
                        .getResponseAsObject(String.class);
            }
        } catch (Exception e) {
            System.out.println("CANNOT RETREIVE SERVICE ENDPOINT FOR SERVICE NAME \"" + serviceName + "\"!!!!!");
            e.printStackTrace();
        }

        return serviceEndpoint;
    }

    /**
     * Declares Exception instead of catching it, so initClient and request failures reach the
     * caller. With no initialized client it answers false without sending a request.
     */
    public static boolean serviceAlreadyRegistered() throws Exception {

        ServiceRegisterClient.initClient();
        
        // The conditional mixes a Boolean with the literal false, so its type is boolean and a
        // null response body throws NullPointerException on unboxing.
        return ServiceRegisterClient.initialized
                ? Requester
                .request(ServiceRegisterClient.SERVICE_REGISTER_CONFIGURATION_NAME)
                .path(LTFN_PATHS.ALREADY_REGISTERED)
                .queryParam(LTFN_PARAMS.SERVICE_NAME, ServiceApplicationInitListener.service.getServiceName())
                .queryParam(LTFN_PARAMS.SERVICE_ENDPOINT, ServiceEnvContext.servicesEndpoint + ServiceApplicationInitListener.service.getServiceRelativePath())
                .queryParam(LTFN_PARAMS.DEV_NAME, ServiceEnvContext.devName)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Boolean.class)
                : false;
    }
}
