package net.zalvetix.ltfn.util;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import net.zalvetix.ltfn.SessionBean;

/**
 * Access to the current JSF context and to the session's SessionBean.
 */
public class AppUtil {

    public static FacesContext getFacesContext() {
        // Null outside a JSF request. In that case getValueForExpression throws
        // NullPointerException.
        return FacesContext.getCurrentInstance();
    }

    /**
     * Null when there is no session or it holds no SessionBean.
     */
    public static SessionBean getSessionBeanFromSession(HttpSession session) {
        // The cast throws ClassCastException if the attribute holds another type.
        return session != null ? (SessionBean) session.getAttribute(SessionBean.NAME) : null;
    }

    /**
     * Resolves #{sessionBean}, so JSF creates the managed bean when the session has none yet.
     */
    public static SessionBean getSessionBeanFromFacesContext() {
        return (SessionBean) getValueForExpression("#{" + SessionBean.NAME + "}");
    }

    public static Object getValueForExpression(String expression) {
        FacesContext context = getFacesContext();
        return context.getApplication().evaluateExpressionGet(context, expression, Object.class);
    }
}
