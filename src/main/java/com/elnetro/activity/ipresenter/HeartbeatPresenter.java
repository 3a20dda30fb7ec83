/*
 * Runs a periodic account check and syncs the chat room version setting. startTimer starts a
 * countdown whose ticks call isAccountBanned for the logged-in user and ignore the result.
 * cancelTimer stops it and needs startTimer to have run first. syncVolume stores a default
 * version, then replaces it with the server's value.
 */
package com.elnetro.activity.ipresenter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.elnetro.Sheng;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.SharedPrefUtils;

import callback.ResultCallback;

public class HeartbeatPresenter extends BasePresenter {

    private HeartbeatTimer heartbeatTimer;
    private final Activity activity2;

    public HeartbeatPresenter(Activity activity2) {
        super(activity2);
        this.activity2 = activity2;
    }

    private void sendHeartbeat(long ssId) {
        AccountServiceImpl.getInstance().isAccountBanned(ssId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isBanned) {
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void startTimer(){
        // 24 hours with a tick every 180 s, about 480 ticks. Each call replaces the field, so call
        // cancelTimer before starting again or the earlier timer keeps running.
        heartbeatTimer = new HeartbeatTimer(24 * 60 * 60 * 1000, 180 * 1000);
        heartbeatTimer.start();
    }

    public void cancelTimer(){
        // Throws NullPointerException if startTimer was never called.
        heartbeatTimer.cancel();
    }

    private class HeartbeatTimer extends CountDownTimer {

        public HeartbeatTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the call when logged out, so getCurrentUser is only read during a logged-in
            // session.
            if (Sheng.getInstance().isLoggedIn()) {
                sendHeartbeat(Sheng.getInstance().getCurrentUser().getSsId());
            }
        }

        @Override
        public void onFinish() {

        }
    }

    public void syncVolume(){
        // Sets 1 up front so a value exists while the request is in flight; an empty reply keeps
        // it.
        SharedPrefUtils.setChatRoomVersion(1);

        ChatRoomServiceImpl.getInstance().getRoomConfig(new ResultCallback<String>() {

            @Override
            public void onSuccess(String nRoomVersion){
                if (!TextUtils.isEmpty(nRoomVersion)) {
                    // A non-numeric reply makes Float.parseFloat throw here instead of falling
                    // back to 1.
                    SharedPrefUtils.setChatRoomVersion(Float.parseFloat(nRoomVersion));
                }
            }

            @Override
            public void onError(Exception error) {
                SharedPrefUtils.setChatRoomVersion(1);
            }
        });
    }
}
