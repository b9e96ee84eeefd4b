/*
 * Lets a test run code that reads the session bean through JSF: install makes a Mockito
 * FacesContext current, and uninstall clears it.
 */
package net.zalvetix.ltfn;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;

/**
 * Installs a mocked FacesContext as the current one, whose EL resolves #{sessionBean}.
 */
public abstract class FacesMock extends FacesContext {

    public static FacesContext install(SessionBean sessionBean) {
        FacesContext context = mock(FacesContext.class);
        Application application = mock(Application.class);
        when(context.getApplication()).thenReturn(application);
        // Only this exact expression is stubbed, the one AppUtil.getSessionBeanFromFacesContext
        // builds; any other expression gets Mockito's default null.
        when(application.evaluateExpressionGet(context, "#{" + SessionBean.NAME + "}", Object.class)).thenReturn(sessionBean);
        setCurrentInstance(context);
        return context;
    }

    public static void uninstall() {
        // The current instance is held per thread, so a test that installs should uninstall before
        // another test runs on that thread.
        setCurrentInstance(null);
    }
}
