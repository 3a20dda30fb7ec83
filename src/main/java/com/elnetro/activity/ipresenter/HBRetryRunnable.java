/*
 * Delayed step posted by HBRainCallback: once the delay passes, it asks for member info again for
 * the same room and ssId.
 */
package com.elnetro.activity.ipresenter;

class HBRetryRunnable implements Runnable {
    final HBRainCallback rainCallback;

    HBRetryRunnable(HBRainCallback rainCallback) {
        this.rainCallback = rainCallback;
    }

    @Override
    public void run() {
        rainCallback.presenter.requestMemberInfo(rainCallback.roomId, rainCallback.ssId);
    }
}
