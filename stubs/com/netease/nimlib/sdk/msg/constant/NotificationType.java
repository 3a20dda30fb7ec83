// SKELETON
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    X;
}
