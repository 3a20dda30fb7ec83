// Stand-in for the NetEase NIM SDK's AbortableFuture (com.netease.nimlib.sdk).
package com.netease.nimlib.sdk;

/**
 * An {@link InvocationFuture} whose result can still be dropped.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {

    /**
     * Drops the result: the callback is not called afterwards. Returns false when it had already
     * been delivered.
     */
    boolean abort();
}
