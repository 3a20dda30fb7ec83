// SKELETON
package com.netease.nimlib.sdk;
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);
    public void onSuccess(T param) {}
    public void onFailed(int code) {}
    public void onException(Throwable exception) {}
}
