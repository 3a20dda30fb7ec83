// Stand-in for the NetEase NIM SDK's QueryDirectionEnum (com.netease.nimlib.sdk.msg.model).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    /** Messages older than the anchor. */
    QUERY_OLD,
    /** Messages newer than the anchor. */
    QUERY_NEW
}
