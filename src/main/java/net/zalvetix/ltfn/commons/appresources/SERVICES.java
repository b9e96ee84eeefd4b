package net.zalvetix.ltfn.commons.appresources;

import com.cc.rest.client.Requester;
import com.cc.rest.client.enumerators.IREST_PATH;

/**
 * Списък с всички сървиси в които е разделен LTFN проекта.
 * Всеки сървис има базови настройки и свойства за да може да се обработва от клиента. Настройките са следните:
 * <li> serviceRelativePath - означава къде се намира сървиса спрямо основния сървис из APP_RESOURCES.DOMAIN_NAME. 
 * Например: DomainUrl = http://192.168.1.1:8080/ LTFN-Registers, тогава serviceRelativePath = LTFN-Registers.</li>
 * <li> serviceName - име на сървиса. В Http request URL пътя може да изглежда по този начин: 
 * //http://192.168.1.1:8080/ INT-HomeServer/ REST/ Sets/ all. В този случай име на сървиса е "Sets".</li>
 * 
 * Пътишата към всеки сървис се формира чрез конкатениране на domainName + serviceRelativePath + serviceRestPath. 
 * Резултата е това, което е необходимо да добавим в базовия пътиш, за да стигнем до нашият сървиc.
 *
 * Всеки сървис има метода {@link #path(net.zalvetix.ltfn.commons.appresources.LTFN_PATHS)}
 * чрез който се подсигурява създаване на инстанция на {@link Requester}, като този метод
 * изисква и възободимите ресорси по които да бъде маркиран reusable request.
 *
 * Методът връща {@link PathParamStep}, което от бизнес логиката е необходимо да бъде приключени с метод от
 * семейството {code .get(), or .post(), ...etc.}.
 * Също така към {@link PathParamStep} може да добавим path parameters по методите предложени от интерфейда REQUEST_PATHS.
 *
 * Примери:
 * {@code SERVICES.REGISTERS.path(LTFN_PATHS.COUNTRY).get(JSON);}
 *
 **/
public enum SERVICES {

    /**
     * Each constant pairs a deployment-relative path with the name its REST path segment returns;
     * path() uses only the name, so changing it changes every request URL built from this
     * constant.
     */
    REGISTERS("/LTFN-Registers", "registers"),
    SYSTEM("/LTFN-System", "system"),
    DECLARATIONS("/LTFN-Declarations", "declarations"),
    OBLIGATIONS("/LTFN-Obligations", "obligations"),
    TAXVALUATIONS("/LTFN-TaxValuations", "taxvaluations"),
    SERVICES("/LTFN-Services", "services");

    private final String serviceRelativePath;
    private final String serviceName;
    private final IREST_PATH serviceRestPath;

    /**
     * The anonymous IREST_PATH captures the constructor's serviceName, so each constant carries
     * one fixed REST path object for its whole lifetime.
     */
    private SERVICES(final String serviceRelativePath, final String serviceName) {
        this.serviceRelativePath = serviceRelativePath;
        this.serviceName = serviceName;
        this.serviceRestPath = new IREST_PATH() {
            @Override
            public String getPath() {
                return serviceName;
            }
        };
    }

    /**
     * Връща сформиран {@link PathParamStep} по който може да се направи request до сървиса {LTFN_PATHS}
     * @param path ресурс от сървиса
     * @return {@link PathParamStep}
     */
    public Requester.PathParamStep path(LTFN_PATHS path) {
        // Every call starts a new request from the LTFN API client configuration,
        // then appends the service segment before the resource segment; swapping the two path()
        // calls would reverse the URL order.
        return Requester.request(AppConstants.LTFN_API_CLIENT_CONFIGURATION_NAME).path(serviceRestPath).path(path);
    }

    /**
     * Exposed for callers that build the service location themselves; path() does not read it.
     */
    public String getServiceRelativePath() {
        return serviceRelativePath;
    }

    public String getServiceName() {
        return serviceName;
    }

}
