// Stand-in for the NetEase NIM SDK's NotificationFoldStyle (com.netease.nimlib.sdk).
package com.netease.nimlib.sdk;

/**
 * How message notifications are grouped in the status bar.
 */
public enum NotificationFoldStyle {
    /** One notification per conversation. */
    EXPAND
}
