/*
 * Forwards a click to the wrapped ViewClickListener only when more than one second has passed
 * since the last forwarded click.
 */
package com.elnetro.utils;

import android.view.View;

import java.util.Calendar;

public class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private final ViewClickListener listener;

    public DebouncedClickListener(ViewClickListener listener2) {
        this.listener = listener2;
    }

    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // A click exactly 1000 ms later is still dropped. Only accepted clicks move lastClickTime,
        // so rapid taps cannot keep extending the window. With a null listener the click is still
        // consumed.
        if (currentTime - this.lastClickTime > 1000) {
            this.lastClickTime = currentTime;
            ViewClickListener viewClickListener = this.listener;
            if (viewClickListener != null) {
                viewClickListener.onClick(v);
            }
        }
    }
}
