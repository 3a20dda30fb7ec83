// Stand-in for the NetEase NIM SDK's NimUserInfo (com.netease.nimlib.sdk.uinfo.model).
package com.netease.nimlib.sdk.uinfo.model;

/**
 * An account's user info as the IM server keeps it, set by the app's backend.
 */
public interface NimUserInfo extends UserInfo {

    /** The backend's JSON text attached to the account, or null. */
    String getExtension();
}
