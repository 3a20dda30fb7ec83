// Stand-in for the NetEase NIM SDK's StatusBarNotificationConfig (com.netease.nimlib.sdk).
package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * How the NIM stand-in shows a notification for an incoming message.
 */
public class StatusBarNotificationConfig {

    /** The activity a tap on the notification opens. */
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.EXPAND;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean vibrate = true;
}
