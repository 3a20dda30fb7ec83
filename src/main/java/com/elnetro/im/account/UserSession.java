/*
 * Reads and writes the user's token and account through SharedPrefUtils and keeps no state of its
 * own.
 */
package com.elnetro.im.account;

import com.elnetro.utils.SharedPrefUtils;

public class UserSession {
    public static void setUserToken(String token) {
        SharedPrefUtils.setUserToken(token);
    }

    public static void setUserAccount(String account) {
        SharedPrefUtils.setUserAccount(account);
    }

    public static String getUserAccount() {
        return SharedPrefUtils.getUserAccount();
    }

    public static String getUserToken() {
        return SharedPrefUtils.getUserToken();
    }
}
