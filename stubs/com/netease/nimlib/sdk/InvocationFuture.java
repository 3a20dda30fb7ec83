// Stand-in for the NetEase NIM SDK's InvocationFuture (com.netease.nimlib.sdk): the handle a NIM request returns.
package com.netease.nimlib.sdk;

/**
 * The pending result of one request. The callback is called once, on the main thread, also when it
 * is set after the result is known.
 */
public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
