/*
 * Extends NestedScrollView to claim vertical drags sooner and to fling 1.5 times faster.
 * onInterceptTouchEvent resets its running totals on each down event. On moves it takes the
 * gesture once vertical travel wins; otherwise NestedScrollView's own interception decides.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class MyNestScrollView extends NestedScrollView {
    private float totalDy, totalDx;
    private float downY, lastX;
    private int downRawX, downRawY;
    private int touchSlop;

    public MyNestScrollView(Context context) {
        this(context, null);
    }

    public MyNestScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void fling(int velocityY) {
        // Integer scaling: 2000 becomes 3000, and -7 becomes -21 / 2 = -10 because division
        // truncates toward zero.
        super.fling((velocityY * 3) / 2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is not masked, so pointer events from extra fingers carry index bits and fall
        // through to super.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                totalDx = 0;
                totalDy = 0;
                lastX = ev.getX();
                downY = ev.getY();
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentRawY = (int) ev.getRawY();
                // Raw coordinates are screen-based, so this test ignores horizontal movement and
                // intercepts any drag more than touchSlop plus 10 pixels from the down point.
                if (Math.abs(currentRawY - downRawY) > touchSlop + 10) {
                    return true;
                }
                float scrollX = ev.getX();
                float scrollY = ev.getY();
                totalDx += Math.abs(scrollX - lastX);
                // downY moves to each event's Y, so both totals add absolute per-event steps; once
                // vertical travel passes the slop and exceeds horizontal the gesture is taken.
                totalDy += Math.abs(scrollY - downY);
                lastX = scrollX;
                downY = scrollY;
                if (totalDy > touchSlop && totalDx < totalDy) {
                    return true;
                }
        }
        // Down events also reach this call, so NestedScrollView still records the start of every
        // gesture.
        return super.onInterceptTouchEvent(ev);
    }
}
