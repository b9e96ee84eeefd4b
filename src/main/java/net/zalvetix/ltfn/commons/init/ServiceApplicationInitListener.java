/*
 * Servlet lifecycle base that, at startup, stores the subclass's chosen service in a static field,
 * starts a background registration thread and prints that thread's service id. At shutdown it
 * unregisters the same id; subclasses only supply getService.
 */
package net.zalvetix.ltfn.commons.init;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.serviceregister.ServiceRegisterAPI;
import net.zalvetix.ltfn.commons.serviceregistration.AutoRegisterServiceThread;

public abstract class ServiceApplicationInitListener implements ServletContextListener {

    private AutoRegisterServiceThread registerServiceThread;

    /**
     * Static, so one value is shared by every listener instance.
     */
    public static SERVICES service;

    @Override
    public void contextInitialized(ServletContextEvent event) {

        service = getService();

        registerServiceThread = new AutoRegisterServiceThread();
        registerServiceThread.start();

        System.out.println("SERVICE ID -> " + registerServiceThread.getServiceId());

    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {
        ServiceRegisterAPI.unRegisterService(registerServiceThread.getServiceId());
    }

    public abstract SERVICES getService();
}
