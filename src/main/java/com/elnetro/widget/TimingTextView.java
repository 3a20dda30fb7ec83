package com.elnetro.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elnetro.utils.CountdownTicker;

/**
 * Text of the free gift's countdown. {@link #start(int)} counts on from the milliseconds already
 * gone by, telling the listener every second how far it is (elapsed and total, the total being
 * {@link CountdownTicker#DEFAULT_TIMEOUT_MS}); when the total is reached it tells the listener the
 * countdown has finished. The listener writes the text.
 */
public class TimingTextView extends AppCompatTextView {

    private static final long TICK_MS = 1000L;

    /**
     * Told about each second and about the end; the end comes under both names.
     */
    public interface TimingListener {
        void onTick(long elapsed, long total);

        default void onFinished() {
        }

        default void onFinish() {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimingListener timingListener;
    private long startedAt;
    private long startElapsed;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long total = CountdownTicker.DEFAULT_TIMEOUT_MS;
            long elapsed = startElapsed + (SystemClock.elapsedRealtime() - startedAt);
            if (elapsed >= total) {
                if (timingListener != null) {
                    timingListener.onFinished();
                    timingListener.onFinish();
                }
                return;
            }
            if (timingListener != null) {
                timingListener.onTick(elapsed, total);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TimingTextView(Context context) {
        super(context);
    }

    public TimingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener of the following ticks; null stops telling anyone.
     */
    public void setTimingListener(TimingListener listener) {
        this.timingListener = listener;
    }

    /**
     * Starts counting from elapsedMs already gone by; a count still running is replaced. The
     * first tick comes at once.
     */
    public void start(int elapsedMs) {
        handler.removeCallbacks(ticker);
        startElapsed = elapsedMs;
        startedAt = SystemClock.elapsedRealtime();
        ticker.run();
    }

    public void startCountdown(int elapsedMs) {
        start(elapsedMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
