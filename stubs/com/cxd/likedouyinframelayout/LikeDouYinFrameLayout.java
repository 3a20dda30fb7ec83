// Stand-in for the LikeDouYinFrameLayout library (com.cxd.likedouyinframelayout): a panel that the user closes by dragging it down.
package com.cxd.likedouyinframelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Follows a downward drag that starts while its content is scrolled to the top. Released beyond a
 * quarter of its height, it slides out and calls the close listener; otherwise it slides back.
 */
public class LikeDouYinFrameLayout extends FrameLayout {

    /** Told when the panel has been dragged closed. */
    public interface OnCloseListener {
        void onClose();
    }

    private final int touchSlop;
    private OnCloseListener onCloseListener;
    private float downY;
    private boolean dragging;

    public LikeDouYinFrameLayout(Context context) {
        this(context, null);
    }

    public LikeDouYinFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getRawY() - downY > touchSlop && !canChildScrollUp()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getTranslationY() > getHeight() / 4f) {
                    animate().translationY(getHeight()).setDuration(200).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animate().setListener(null);
                            setTranslationY(0);
                            if (onCloseListener != null) {
                                onCloseListener.onClose();
                            }
                        }
                    }).start();
                } else {
                    animate().translationY(0).setDuration(200).setListener(null).start();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canChildScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (canScrollUp(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScrollUp(android.view.View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
