// SKELETON
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    X;
}
