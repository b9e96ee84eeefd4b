package net.zalvetix.ltfn.commons.old.models.user;

/**
 * The answer of the login check: the user whose name and password matched, or null.
 */
public class LoginResult {

    /**
     * There is no constructor, so curUser stays null until setCurUser runs.
     */
    private User curUser;

    public User getCurUser() {
        return curUser;
    }

    public void setCurUser(User curUser) {
        this.curUser = curUser;
    }
}
