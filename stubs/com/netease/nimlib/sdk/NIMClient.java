// SKELETON
package com.netease.nimlib.sdk;
public class NIMClient {
    public static <T> T getService(Class<T> c) { return null; }
    public static StatusCode getStatus() { return null; }
    public static void init(android.content.Context c, com.netease.nimlib.sdk.auth.LoginInfo i, SDKOptions o) {}
    public static void toggleNotification(boolean b) {}
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig c) {}
}
