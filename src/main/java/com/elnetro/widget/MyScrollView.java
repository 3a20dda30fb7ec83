/*
 * A ScrollView that flings 1.5 times faster and leaves mostly horizontal drags to its children.
 * Each down event resets the running totals. A move then intercepts on large vertical raw travel,
 * declines when horizontal travel leads, or otherwise defers to ScrollView.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private float totalDy, totalDx;
    private float lastX, lastY;
    private int downRawX, downRawY;
    private int touchSlop;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void fling(int velocityY) {
        // Integer scaling, e.g. a velocity of 1000 becomes 1500.
        super.fling((velocityY * 3) / 2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                totalDx = 0;
                totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentRawY = (int) ev.getRawY();
                // These are screen coordinates, so any vertical drag beyond touchSlop plus 10
                // pixels is taken whatever the horizontal movement.
                if (Math.abs(currentRawY - downRawY) > touchSlop + 10) {
                    return true;
                }
                float scrollX = ev.getX();
                float scrollY = ev.getY();
                totalDx += Math.abs(scrollX - lastX);
                // Both totals add up absolute per-event steps, so back-and-forth motion still
                // accumulates.
                totalDy += Math.abs(scrollY - lastY);
                lastX = scrollX;
                lastY = scrollY;
                // Returning false keeps the event with the child; a tie or a vertical lead falls
                // to ScrollView's own test.
                if (totalDx > totalDy) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
