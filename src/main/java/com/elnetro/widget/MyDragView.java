/*
 * Lets the user drag the layout inside its parent by setting its x and y, then on release animates
 * it horizontally to a parent side. ACTION_DOWN caches the parent size and stops the parent from
 * intercepting. ACTION_MOVE moves the view in clamped steps of at least 20 pixels. ACTION_UP picks
 * the side from the finger's screen x. isAtEdge depends on the dragging flag left by the last
 * move.
 */
package com.elnetro.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 自定义拖动view
 */
public class MyDragView extends RelativeLayout {

    public MyDragView(Context context) {
        super(context);
    }
    private int lastX;

    private int lastY;

    private int parentHeight;

    private int parentWidth;
    private boolean dragging;

    /**
     * 当前View是不是在左边或右边的边上
     */
    private boolean isAtEdge() {
        // True only when not dragging and x equals 0 or parentWidth - width - rightMargin exactly,
        // the two end points of the release animations; mid-animation x rarely matches.
        // rightMargin counts only for FrameLayout.LayoutParams, and other types use 0.
        ViewGroup.LayoutParams lp = getLayoutParams();
        int rightMargin=0;
        if (lp != null && lp instanceof  FrameLayout.LayoutParams)
        {
            FrameLayout.LayoutParams flp=(FrameLayout.LayoutParams)lp;
            rightMargin=flp.rightMargin;
        }
        if(!dragging&&((getX()==0)||getX()==(parentWidth-getWidth()-rightMargin)))
        {
            return true;
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int rightMargin = 0;
        if (lp != null && lp instanceof FrameLayout.LayoutParams) {
            rightMargin = ((FrameLayout.LayoutParams) lp).rightMargin;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                setPressed(true);
                dragging = false;
                // Keeps an intercepting parent from taking over the rest of the gesture.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                if (this.getParent() != null) {
                    ViewGroup parent = (ViewGroup) this.getParent();
                    // Parent size is read once per gesture. A parent not yet measured leaves zero,
                    // and the check in ACTION_MOVE then ignores moves.
                    parentHeight=parent.getHeight();
                    parentWidth=parent.getWidth();
                }
            }
            break;
            case MotionEvent.ACTION_UP:

                if (!isAtEdge()) {
                    setPressed(false);

                    // Raw screen x is compared with half the parent width. The right branch slides
                    // by the distance to parentWidth - width - rightMargin, and the left one
                    // animates x to 0; both take 500 ms.
                    if ((int) event.getRawX() >= parentWidth / 2) {
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(parentWidth - getWidth() - getX() - rightMargin).start();

                    } else {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (parentHeight<=0||parentWidth==0)
                {
                    dragging=false;
                    break;

                }
                dragging=true;
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                // Distance since the last accepted point, because lastX and lastY change only
                // after a move is applied. dx 12 and dy 16 give 20 and move the view, while dx 10
                // and dy 10 give 14 and are ignored, so they add up with later events.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                if (distance < 20) {
                    // Clearing dragging lets isAtEdge report true again while the finger sits
                    // still at a side.
                    dragging=false;
                    break;
                }

                float x = getX() + dx;
                float y = getY() + dy;
                //检测是否到达边缘 左上右下
                x=x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                // Vertical bounds are tested on the position after this move, so the view is
                // pinned to the edge it would cross.
                if (y < 0) {
                    y = 0;
                } else if (y + getHeight() > parentHeight) {
                    y = parentHeight - getHeight();
                }
                setX(x);
                setY(y);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                break;
        }

        // When resting at an edge, the gesture is kept only if RelativeLayout's default handling
        // takes it, for example when clickable. ACTION_DOWN is always kept so the view can still
        // be dragged away from the edge.
        if (isAtEdge()&&!super.onTouchEvent(event)
                &&(event.getAction() & MotionEvent.ACTION_MASK)!=MotionEvent.ACTION_DOWN) {
            return false;
        }
        return true;
    }

    public MyDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
