package net.zalvetix.ltfn.searchtemplate;

/**
 * Hook run by a combo when its selection changes; it may throw any exception.
 */
public interface CallBack {
    void callBack() throws Exception;
}
