// Part of the in-process NetEase NIM stand-in: the future every stand-in request returns.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Holds the outcome of one request and hands it to the callback once, on the main thread.
 */
public final class LocalFuture<T> implements AbortableFuture<T> {

    private static final int PENDING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILED = 2;
    private static final int EXCEPTION = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int state = PENDING;
    private T result;
    private int code;
    private Throwable exception;
    private RequestCallback<T> callback;
    private boolean delivered;
    private boolean aborted;
    /** Runs on the main thread right after the callback has had the outcome. */
    private Runnable after;

    public static <T> LocalFuture<T> succeeded(T result) {
        LocalFuture<T> future = new LocalFuture<>();
        future.succeed(result);
        return future;
    }

    public static <T> LocalFuture<T> failed(int code) {
        LocalFuture<T> future = new LocalFuture<>();
        future.fail(code);
        return future;
    }

    public static <T> LocalFuture<T> thrown(Throwable exception) {
        LocalFuture<T> future = new LocalFuture<>();
        future.raise(exception);
        return future;
    }

    public synchronized void succeed(T result) {
        finish(SUCCESS, result, 0, null);
    }

    public synchronized void fail(int code) {
        finish(FAILED, null, code, null);
    }

    public synchronized void raise(Throwable exception) {
        finish(EXCEPTION, null, 0, exception);
    }

    /** What follows the callback (a notice the request caused, which the server sends after its answer). */
    public synchronized LocalFuture<T> andThen(Runnable after) {
        this.after = after;
        return this;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        post();
    }

    @Override
    public synchronized boolean abort() {
        if (delivered) {
            return false;
        }
        aborted = true;
        return true;
    }

    private void finish(int state, T result, int code, Throwable exception) {
        if (this.state != PENDING) {
            return;
        }
        this.state = state;
        this.result = result;
        this.code = code;
        this.exception = exception;
        post();
    }

    private void post() {
        if (state == PENDING || callback == null) {
            return;
        }
        final RequestCallback<T> target = callback;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                deliver(target);
            }
        });
    }

    private void deliver(RequestCallback<T> target) {
        synchronized (this) {
            if (delivered || aborted || target != callback) {
                return;
            }
            delivered = true;
        }
        if (state == SUCCESS) {
            target.onSuccess(result);
        } else if (state == FAILED) {
            target.onFailed(code);
        } else {
            target.onException(exception);
        }
        if (after != null) {
            after.run();
        }
    }
}
