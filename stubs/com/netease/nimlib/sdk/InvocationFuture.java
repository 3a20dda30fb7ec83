// SKELETON
package com.netease.nimlib.sdk;
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
