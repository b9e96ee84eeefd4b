/*
 * A serializable single-method hook whose callBack may throw any exception.
 */
package net.zalvetix.ltfn.searchtemplate;

import java.io.Serializable;

public interface CallBack extends Serializable {
    void callBack() throws Exception;
}
