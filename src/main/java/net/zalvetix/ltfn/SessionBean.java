/*
 * Holds one user's per-session state for the JSF pages: the current visit, the token data, the
 * chosen skin and a modal dialog. The container keeps one instance per HTTP session. The token
 * controller reads the visit and token data back out of a session to answer token requests. It is
 * Serializable so that it can be stored along with the session.
 */
package net.zalvetix.ltfn;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

import net.zalvetix.ltfn.modaldialog.ModalDialog;

import token.ITokenData;

@SessionScoped
@ManagedBean
public class SessionBean implements Serializable {

    private static final long serialVersionUID = -8340410909113766529L;
    private Visit visit;
    private String skin = "classic-mod";
    private ModalDialog modalDialog;
    public static final String NAME = "sessionBean";

    private ITokenData<byte[]> tokenData;
    public SessionBean() {
    }

    public Visit getVisit() {
        return visit;
    }

    public ITokenData<byte[]> getTokenData() {
        return tokenData;
    }
    
    public String getSkin() {
        return skin;
    }

    public void setVisit(Visit visit) {
        this.visit = visit;
    }

    public void setTokenData(ITokenData<byte[]> tokenData) {
        this.tokenData = tokenData;
    }
    
    public void setSkin(String skin) {
        this.skin = skin;
    }

    /**
     * The dialog is created on first access, so callers never get null here unless null was set
     * explicitly through the setter.
     */
    public ModalDialog getModalDialog() {
        if (modalDialog == null) {
            modalDialog = new ModalDialog();
        }
        return modalDialog;
    }

    public void setModalDialog(ModalDialog modalDialog) {
        this.modalDialog = modalDialog;
    }
}
