// Stand-in for the NetEase NIM SDK's LoginInfo (com.netease.nimlib.sdk.auth).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * The IM account and token that the app's backend hands out.
 */
public class LoginInfo implements Serializable {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
