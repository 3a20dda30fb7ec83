/*
 * A process-wide singleton that adds 500 to a millisecond counter every half second on a Handler,
 * stopping when the counter equals the total given to start. start sets the total, zeroes the
 * counter and schedules the first tick. reset sets the counter back to -1 and drops all pending
 * callbacks. getElapsedMs and isRunning expose the state for polling.
 */
package com.elnetro.utils;

import android.os.Handler;

public class CountdownTicker {

    private static CountdownTicker instance;

    public static int DEFAULT_TIMEOUT_MS = 300000;

    /**
     * -1 means idle, and the runnable sets it back to -1 on reaching totalMs; with start(300000)
     * it reads 500, 1000 and so on, stopping after 600 ticks.
     */
    private int elapsedMs = -1;
    private int totalMs;
    private final int TICK_MS = 500;
    private boolean running = false;
    private final Handler handler;
    private final Runnable ticker;

    private CountdownTicker() {
        // A no-argument Handler binds to the Looper of the thread that first calls getInstance, so
        // every tick runs on that thread.
        handler = new Handler();
        ticker = new Runnable() {
            @Override
            public void run() {
                try {
                    elapsedMs += TICK_MS;
                    if (elapsedMs == totalMs) {
                        elapsedMs = -1;
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, TICK_MS);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

    public static CountdownTicker getInstance() {
        if (instance == null) {
            synchronized (CountdownTicker.class) {
                if (instance == null) {
                    instance = new CountdownTicker();
                    return instance;
                }
            }
        }
        return instance;
    }

    public void reset() {
        elapsedMs = -1;
        totalMs = 0;
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public int getElapsedMs() {
        return elapsedMs;
    }

    public boolean isRunning() {
        return running;
    }

    public void start(int totalMs) {
        this.totalMs = totalMs;
        elapsedMs = 0;
        running = true;
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, TICK_MS);
    }
}
