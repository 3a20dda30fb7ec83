// Stand-in for the NetEase NIM SDK's AuthService (com.netease.nimlib.sdk.auth).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {

    /**
     * Logs the client in. Fails with 302 unless the backend registered this account with this
     * token on the in-process server.
     */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    /** Logs out and leaves every chat room. */
    void logout();
}
