package net.zalvetix.ltfn;

import java.io.Serializable;

import net.zalvetix.ltfn.commons.old.models.user.User;

/**
 * The signed-in user of a session and the DB connection the user works on by default.
 */
public class Visit implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Must be set before /token/data is called for this session, because that endpoint reads the
     * user's key without a null check.
     */
    private User curUser;
    private String defDbConn;

    public User getCurUser() {
        return curUser;
    }

    public void setCurUser(User curUser) {
        this.curUser = curUser;
    }

    public String getDefDbConn() {
        return defDbConn;
    }

    public void setDefDbConn(String defDbConn) {
        this.defDbConn = defDbConn;
    }
}
