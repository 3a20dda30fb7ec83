package com.elnetro.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager the finger cannot swipe; pages change only from code, through tabs. With
 * {@link #setIsRetainPageTurningAnim(boolean)} true such a change slides to the page, otherwise it
 * jumps there.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean retainPageTurningAnim;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsRetainPageTurningAnim(boolean retain) {
        this.retainPageTurningAnim = retain;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, retainPageTurningAnim);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
