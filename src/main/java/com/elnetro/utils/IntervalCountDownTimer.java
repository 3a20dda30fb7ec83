/*
 * Counts down to a deadline measured on elapsed realtime, calling onTick about every
 * countDownInterval ms and onFinish at the end, through a Handler created with the timer. start
 * records the deadline and sends the first message, each message schedules the next, and cancel
 * removes pending messages and blocks further ticks.
 */
package com.elnetro.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalCountDownTimer {
	private final long millisInFuture;
	private final long countDownInterval;
	private long stopTimeMillis;

	private boolean cancelled = false;

	public IntervalCountDownTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	public final void cancel() {
		handler.removeMessages(1);
		cancelled = true;
	}

	public synchronized final IntervalCountDownTimer start() {
		if (millisInFuture <= 0) {
			onFinish();
			return this;
		}
		stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
		handler.sendMessage(handler.obtainMessage(1));
		cancelled = false;
		return this;
	}

	private final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			synchronized (IntervalCountDownTimer.this) {
				final long millisLeft = stopTimeMillis
						- SystemClock.elapsedRealtime();
				if (millisLeft <= 0) {
					onFinish();
				} else if (millisLeft < countDownInterval) {
					sendMessageDelayed(obtainMessage(1), millisLeft);
				} else {
					long lastTickStart = SystemClock.elapsedRealtime();
					onTick(millisLeft);
					long delay = lastTickStart + countDownInterval
							- SystemClock.elapsedRealtime();
					// If onTick overran, whole intervals are skipped. For example, with interval
					// 1000 and a tick taking 2500 ms, delay goes from -1500 to -500 to 500.
					while (delay < 0)
						delay += countDownInterval;
					if (!cancelled) {
						sendMessageDelayed(obtainMessage(1), delay);
					}
				}
			}
		}
	};
}
