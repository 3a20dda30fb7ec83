/*
 * Works as a ViewPager whose swipe paging can be turned off. When canSwipe is false, both touch
 * handlers return false, so the pager neither intercepts its children's touches nor consumes its
 * own.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// 可禁止滑动的ViewPager
public class NoSwipeViewPager extends ViewPager {

    /**
     * Swiping is allowed by default, and a change applies from the next touch event.
     */
    private boolean canSwipe = true;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe)
            return false;

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe)
            return false;

        return super.onTouchEvent(ev);
    }

    /**
     * 设置是否能滑动
     */
    public void setCanSwipe(boolean enable) {
        this.canSwipe = enable;
    }
}
