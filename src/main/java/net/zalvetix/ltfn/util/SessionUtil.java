package net.zalvetix.ltfn.util;

import javax.servlet.http.HttpSession;

public class SessionUtil
{
    public SessionUtil()
    {
    }

    /**
     * Sets the session timeout based on passed in parameter
     *
     * @param timeOut
     * @param create whether to create the session if it does not exist
     */
    public void setCurrentSessionTimeout(int timeOut, boolean create)
    {
        // With create false this may return null, so the timeout is set only when a session
        // exists.
        HttpSession sess = (HttpSession)AppUtil.getFacesContext().getExternalContext().getSession(create);
        
        if(sess!=null)
            sess.setMaxInactiveInterval(timeOut);
    }
    
    /*
     * Creates the session if it does not exist
     */
    public void setCurrentSessionTimeout(int timeOut)
    {
        setCurrentSessionTimeout(timeOut,true);
    }
    
    public void renewSessionTimeout(){
        // Passes false so a missing session is not created just to renew it.
        HttpSession sess = (HttpSession)AppUtil.getFacesContext().getExternalContext().getSession(false);
        
        if(sess!=null)
            sess.setMaxInactiveInterval(sess.getMaxInactiveInterval());
    }
}
