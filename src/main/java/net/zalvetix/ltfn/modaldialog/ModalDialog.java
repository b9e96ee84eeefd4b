package net.zalvetix.ltfn.modaldialog;

import java.io.Serializable;

/**
 * The messages the session's modal dialog shows: an error, an information and a yes/no question.
 */
public class ModalDialog implements Serializable {

    /**
     * Fixed serial version. Objects written before a field is added still read back, with the new
     * field left null.
     */
    private static final long serialVersionUID = 1L;
    private String errMsg;
    private String infoMsg;
    private String yesNoMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getInfoMsg() {
        return infoMsg;
    }

    public void setInfoMsg(String infoMsg) {
        this.infoMsg = infoMsg;
    }

    public String getYesNoMsg() {
        return yesNoMsg;
    }

    public void setYesNoMsg(String yesNoMsg) {
        this.yesNoMsg = yesNoMsg;
    }
}
