/*
 * A FrameLayout that inflates a layout holding a top widget and a dot indicator, and lets the user
 * drag the whole view around inside its parent. onInterceptTouchEvent records the down point and,
 * on a down event when the parent is known, caches the parent's measured size once. After a move
 * passes the touch slop it takes the gesture away from its children. onTouchEvent then moves the
 * view with setX and setY, clamped to that cached size. getBannerList hands out the same mutable
 * list the view holds.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnetro.R;

import java.util.ArrayList;
import java.util.List;

public class RoomGamePagerView extends FrameLayout implements View.OnClickListener {

    private CircleDotView circleDotView;
    private final List<Object> bannerList = new ArrayList<>();

    private final Context context;
    /**
     * Set once the parent's size has been cached, so later size changes of the parent are not read
     * again for dragging.
     */
    private boolean parentMeasured;

    /**
     * Down point in this view's own coordinates, written on intercepting a down and read by both
     * the slop check and the drag.
     */
    private float touchDownX;
    private float touchDownY;
    private int parentTop = 0;
    private int parentWidth = 0;
    private int parentHeight = 0;
    /**
     * System touch slop in pixels; a move must exceed it on either axis before the gesture is
     * intercepted.
     */
    private int touchSlop;

    private PagerTopWidget pagerTopWidget;
    private OnIconClickListener iconClickListener;

    public interface OnIconClickListener {

    }


    public RoomGamePagerView(Context context) {
        this(context, null);

    }

    public RoomGamePagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomGamePagerView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        this.context = context;
        initViews();
    }


    private void initViews() {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Inflating with this view as root places the children inside this FrameLayout, so the
        // lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_drag_top_pager_view, this);
        pagerTopWidget = view.findViewById(R.id.pagerTopWidget);
        circleDotView = view.findViewById(R.id.circleDotView);
    }



    @Override
    public void onClick(View v) {

    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public List<Object> getBannerList() {
        return bannerList;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean doIntercept = false;

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // The parent is read here rather than in the constructor because it must be
                // attached and measured; with no parent the cache stays empty and the next down
                // tries again.
                if (!parentMeasured) {
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTop = parent.getTop();
                        parentMeasured = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = ev.getX() - touchDownX;
                float offsetY = ev.getY() - touchDownY;
                // Either axis alone is enough: with a slop of 8, a move of 9 px sideways and 0 px
                // down intercepts, and later events of the gesture go to onTouchEvent.
                if (Math.abs(offsetX) > touchSlop || Math.abs(offsetY) > touchSlop) {
                    doIntercept = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return doIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // only drag while the touch started inside the parent's bounds
            float downInParentX = touchDownX + getX();
            float downInParentY = touchDownY + getY();
            if (downInParentX >= 0 && downInParentY >= 0 && downInParentX <= parentWidth && downInParentY <= parentHeight) {
                float offsetX = event.getX() - touchDownX;
                float offsetY = event.getY() - touchDownY;
                float left = getX();
                float top = getY();

                float targetLeft = left + offsetX;
                float targetTop = top + offsetY;

                // The clamp keeps the whole view inside the parent: with a parent width of 1080
                // and a view width of 300, maxLeft is 780, so a target left of 900 becomes 780 and
                // one of -20 becomes 0.
                float maxLeft = parentWidth - getWidth();
                float maxTop = parentHeight - getHeight();
                if (targetLeft < 0) targetLeft = 0;
                else if (targetLeft > maxLeft) targetLeft = maxLeft;
                if (targetTop < 0) targetTop = 0;
                else if (targetTop > maxTop) targetTop = maxTop;

                setX(targetLeft);
                setY(targetTop);
            }
        }
        // Returning true for every action keeps this view receiving the rest of the gesture, even
        // when no child consumed the down.
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    public void setOnIconClickListener(OnIconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }
}
