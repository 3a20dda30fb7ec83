/*
 * Extends the pull-to-refresh layout with touch arbitration against an enclosing scrollable
 * parent. On touch down it records the start point and bars the parent from intercepting. On each
 * move it compares horizontal and vertical travel: a vertical move past the touch slop keeps the
 * parent barred, and any other move lets the parent intercept again. An optional nested child is
 * disabled while this layout may own the gesture and re-enabled otherwise and when the gesture
 * ends. Every path returns the superclass's own intercept decision.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

public class VerticalRefreshLayout extends TwinklingRefreshLayout {
    /**
     * Start point of the current gesture, recorded on ACTION_DOWN; move distances are measured
     * from it.
     */
    private float downX = 0;
    private float downY = 0;
    private ViewGroup nestedParent;
    private ViewGroup nestedChild;

    public VerticalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalRefreshLayout(Context context) {
        super(context);
    }

    public VerticalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float mx = ev.getX();
        float my = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = mx;
                downY = my;
                if (nestedParent != null) {
                    // Barring the parent on down means the moves that follow reach this layout
                    // before the parent can claim them.
                    nestedParent.requestDisallowInterceptTouchEvent(true);
                }
                if (nestedChild != null) nestedChild.setEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Absolute distances, so the direction does not matter. A move from (100, 100) to
                // (110, 140) gives dX 10 and dY 40, which counts as vertical when the slop is
                // under 40.
                float dX = Math.abs(mx - downX);
                float dY = Math.abs(my - downY);
                // A vertical-dominant move past the touch slop is handed to the superclass, which
                // decides whether to intercept it.
                if (dY > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dX < dY) {
                    if (nestedParent != null) {
                        nestedParent.requestDisallowInterceptTouchEvent(true);
                    }
                    if (nestedChild != null) nestedChild.setEnabled(false);
                    return super.onInterceptTouchEvent(ev);
                } else {
                    // A horizontal or small move lets the parent intercept again, so it can take a
                    // sideways swipe, and lets the nested child handle touches again.
                    if (nestedParent != null) {
                        nestedParent.requestDisallowInterceptTouchEvent(false);
                    }
                    if (nestedChild != null) nestedChild.setEnabled(true);
                    return super.onInterceptTouchEvent(ev);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Re-enables the child at the end of the gesture so it does not stay disabled
                // after a vertical drag.
                if (nestedChild != null) nestedChild.setEnabled(true);
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The parent receives the allow and disallow intercept requests from onInterceptTouchEvent.
     */
    public void setNestedpParent(ViewGroup nested) {
        this.nestedParent = nested;
    }
}
