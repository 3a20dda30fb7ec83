/*
 * Runs a started, unbindable service that goes to the foreground when created and records in the
 * shared room cache whether it is running: the flag is set true after going foreground and cleared
 * before teardown.
 */
package com.elnetro.activity.service;

import android.content.Intent;
import android.os.IBinder;

import com.elnetro.Sheng;

public class FlowWindowNewService extends GroupRoomService {
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showForegroundNotification();
        Sheng.getRoomTempCache().setFlowWindowRunning(true);
    }

    @Override
    public void onDestroy() {
        Sheng.getRoomTempCache().setFlowWindowRunning(false);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
