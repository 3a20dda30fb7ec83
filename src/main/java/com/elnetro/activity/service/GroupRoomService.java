/*
 * Provides a base started service that can post an ongoing notification and move itself to the
 * foreground with it. buildNotification assembles the notification from the app's label and icon
 * and registers a channel on newer platforms. showForegroundNotification hands the result to
 * startForeground, and subclasses call it when they start, as FlowWindowNewService does from
 * onCreate.
 */
package com.elnetro.activity.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import com.elnetro.R;

public class GroupRoomService extends Service {
    /**
     * Returns a new Notification on each call; its only side effect is registering the channel on
     * API 26 and later.
     */
    private Notification buildNotification() {
        ApplicationInfo info = getApplicationContext().getApplicationInfo();
        String appName = getApplicationContext().getPackageManager().getApplicationLabel(info).toString();
        int icon = info.icon;
        int iconId = R.drawable.ic_launcher;
        // Fall back to the launcher icon when the app icon cannot be decoded
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), icon);
            // A resource that decodes to null, such as one that is not a bitmap, or to an empty
            // bitmap keeps the launcher icon.
            if (bitmap != null && bitmap.getByteCount() != 0) {
                iconId = icon;
            }
        } catch (Exception e) {
        }
        String channelId = "Channel_008";
        Notification.Builder builder;

        // On API 26 and later a notification must belong to a registered channel, so the channel
        // is created before posting; creating an existing id again does not duplicate it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new Notification.Builder(this)
                .setContentText("\"VECO\" is Running").setOngoing(true).setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(iconId).setTicker(appName)
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= 26) {
            // The Context-only builder constructor sets no channel, so the channel is attached
            // here for the same API levels.
            builder.setChannelId(channelId);
        }
        return builder.build();
    }

    public void showForegroundNotification() {
        Notification notification = buildNotification();
        // If startForeground throws, the exception is swallowed and the service keeps running
        // without foreground status.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                // Foreground service types: media playback | microphone
                startForeground(1234398180, notification,0x02 | 0x80);
            }else {
                startForeground(1234398180, notification);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }
}
