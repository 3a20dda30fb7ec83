// Stand-in for the NetEase NIM SDK's RequestCallback (com.netease.nimlib.sdk), answered by the in-process NIM stand-in.
package com.netease.nimlib.sdk;

/**
 * The result of one asynchronous request: exactly one of the three methods is called, on the main
 * thread.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    /** The request reached the server and was refused with this code. */
    void onFailed(int code);

    void onException(Throwable exception);
}
