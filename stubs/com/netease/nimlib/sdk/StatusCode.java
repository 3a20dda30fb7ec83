package com.netease.nimlib.sdk;
public enum StatusCode { CONNECTING, FORBIDDEN, KICKOUT, LOGINED, LOGINING, NET_BROKEN, UNLOGIN }
