/*
 * Abstract serializable base for a combo box that holds the selected value, a list of entries and
 * an optional callback. The data list starts null here, and subclasses may override getData to
 * supply their own list.
 */
package net.zalvetix.ltfn.entitycombo;

import java.io.Serializable;
import java.util.List;

import net.zalvetix.ltfn.searchtemplate.CallBack;

public abstract class Combo<T> implements Serializable {

    private static final long serialVersionUID = 4464843663265099942L;
    protected Object value;
    protected List<T> data = null;
    protected CallBack callback;

    public Object getValue() {
        return value;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Does nothing when no callback is set; any exception from the callback reaches the caller.
     */
    public void changeCombo() throws Exception {
        if (this.callback != null) {
            this.callback.callBack();
        }
    }

    public CallBack getCallback() {
        return callback;
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public void setValue(Object value) {
        this.value = value;
    }
    
}
