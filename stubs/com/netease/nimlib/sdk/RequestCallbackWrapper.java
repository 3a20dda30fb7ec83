// Stand-in for the NetEase NIM SDK's RequestCallbackWrapper (com.netease.nimlib.sdk).
package com.netease.nimlib.sdk;

/**
 * Folds the three outcomes of a {@link RequestCallback} into one {@link #onResult} call: success
 * gives code 200, a refusal its code with a null result, an exception code 1000 with the
 * exception.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResponseCode.RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
