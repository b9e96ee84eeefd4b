/*
 * A generic one-method callback that turns an input of type IN into a result of type OUT.
 */
package net.zalvetix.ltfn.authenticate;

public interface IAuthenticationCallBack<OUT,IN>{
    public OUT callBack(IN in);
}
