/*
 * A ViewPager that gives up a gesture to its children once the gesture has travelled farther
 * vertically than horizontally, counting total distance on each axis since the down event.
 * Otherwise it uses the normal ViewPager intercept logic.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SearchViewPager extends ViewPager {

    private float lastY,lastX;
    private float totalDy,totalDx;


    public SearchViewPager(Context context) {
        super(context);
    }

    public SearchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Totals reset on each down so every gesture is judged on its own.
                totalDy = 0;
                totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // The totals count path length, not net displacement: moves of (3, 5) then (4, 1)
                // give totals 3 and 5, so the first returns false, then 7 and 6, so the second
                // lets the pager decide.
                if (totalDx < totalDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


}
