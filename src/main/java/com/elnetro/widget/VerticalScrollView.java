/*
 * A scroll container that leaves horizontally dominant moves to its children and reports when
 * scrolling reaches the bottom. Touch down records a start point. A later move whose horizontal
 * travel exceeds its vertical travel is never intercepted. Scroll changes that land exactly at the
 * end of the last child call the registered OnMoreListener.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class VerticalScrollView extends NestedScrollView {
    /**
     * Start point of the current gesture.
     */
    private float downX = 0;
    private float downY = 0;
    private OnMoreListener moreListener;

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnMoreListener getMoreListener() {
        return moreListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float mx = ev.getX();
        float my = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = mx;
                downY = my;
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = Math.abs(mx - downX);
                float dY = Math.abs(my - downY);
                // Returning false leaves the move with the child. A tie, dX equal to dY, still
                // goes to the default scroll handling.
                if (dX > dY) return false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        // At the bottom the listener is notified instead of the default handling
        View bottomView = getChildAt(getChildCount() - 1);
        // d is the gap between the last child's bottom and the bottom of the visible area. A child
        // bottom of 2000 with height 800 and scrollY 1200 gives 0, so the listener fires. It fires
        // on every scroll change that ends exactly there.
        int d = bottomView.getBottom() - (getHeight() + getScrollY());
        if (d == 0) {
            if (moreListener != null) {
                moreListener.onMore();
            }
            return;
        }
        super.onScrollChanged(l, t, oldL, oldT);
    }

    public void setMoreListener(OnMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * Callback for the bottom of the content being reached; set through setMoreListener.
     */
    public interface OnMoreListener {
        void onMore();
    }
}
