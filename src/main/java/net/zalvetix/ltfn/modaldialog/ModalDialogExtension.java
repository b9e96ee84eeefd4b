/*
 * Collects messages for a ModalDialog taken from the session bean when this object is built. Each
 * add method appends text joined by an HTML line break. The yes, no and ok actions swap in a new
 * empty dialog and return an outcome string. The swap replaces only this object's field, and the
 * session bean is not updated here.
 */
package net.zalvetix.ltfn.modaldialog;

import net.zalvetix.ltfn.util.AppUtil;

public class ModalDialogExtension {

    public static final String MODAL_YES = "modalYes";
    public static final String MODAL_NO = "modalNo";
    public static final String MODAL_OK = "modalOk";
    protected static final String EOL = "<br/>";
    private ModalDialog modalDialog = AppUtil.getSessionBeanFromFacesContext().getModalDialog();

    public void modalDialogClear() {
        modalDialog = new ModalDialog();
    }

    public String modalYes() {
        modalDialogClear();
        return MODAL_YES;
    }

    public String modalNo() {
        modalDialogClear();
        return MODAL_NO;
    }

    public String modalOk() {
        modalDialogClear();
        return MODAL_OK;
    }

    /**
     * The first message is stored as given, and later ones are appended after EOL, so "a" then "b"
     * gives "a<br/>b".
     */
    public final void addErrMsg(String msg) {
        String errMsg = modalDialog.getErrMsg();
        if (errMsg == null) {
            errMsg = msg;
        } else {
            errMsg += EOL + msg;
        }
        modalDialog.setErrMsg(errMsg);
    }

    public final void addInfoMsg(String msg) {
        // The info message is appended unless an error message and a yes/no message are both
        // already set.
        if (modalDialog.getErrMsg() == null || modalDialog.getYesNoMsg() == null) {
            String infoMsg = modalDialog.getInfoMsg();
            if (infoMsg == null) {
                infoMsg = msg;
            } else {
                infoMsg += EOL + msg;
            }
            modalDialog.setInfoMsg(infoMsg);
        }
    }

    public final void addYesNoMsg(String msg) {
        // Once an error message exists, yes/no messages are dropped.
        if (modalDialog.getErrMsg() == null) {
            String yesNoMsg = modalDialog.getYesNoMsg();
            if (yesNoMsg == null) {
                yesNoMsg = msg;
            } else {
                yesNoMsg += EOL + msg;
            }
            modalDialog.setYesNoMsg(yesNoMsg);
        }
    }

    public ModalDialog getModalDialog() {
        return modalDialog;
    }
}
