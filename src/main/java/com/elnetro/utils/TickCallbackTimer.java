/*
 * Adapts Android's CountDownTimer to a TickListener, passing each tick and the finish on to
 * onTick2 and onFinish2. A null listener makes both no-ops. Callers still drive it with the
 * start() and cancel() it inherits from CountDownTimer.
 */
package com.elnetro.utils;

import android.os.CountDownTimer;

public class TickCallbackTimer extends CountDownTimer {

    public interface TickListener {
        void onTick2(long millisUntilFinished);
        void onFinish2();
    }

    private final TickListener listener;

    public TickCallbackTimer(long millisInFuture, long countDownInterval, TickListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick2(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish2();
        }
    }
}
