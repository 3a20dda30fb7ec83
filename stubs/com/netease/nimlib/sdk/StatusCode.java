// Stand-in for the NetEase NIM SDK's StatusCode (com.netease.nimlib.sdk): the login state of the client and of each chat room.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    LOGINED,
    KICKOUT,
    FORBIDDEN
}
