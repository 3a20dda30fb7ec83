package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose swiping can be limited to one direction: with {@link SwipeDirection#right} only a
 * finger moving to the right (back to the previous page) turns pages; {@link SwipeDirection#all}
 * lets both through. Pages set from code always change.
 */
public class CustomViewPagerExt extends ViewPager {

    public enum SwipeDirection {
        all, right
    }

    private SwipeDirection direction = SwipeDirection.all;
    private float initialX;

    public CustomViewPagerExt(Context context) {
        super(context);
    }

    public CustomViewPagerExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only right: a move to the left is not let through.
            return event.getX() - initialX > 0;
        }
        return true;
    }
}
