/*
 * Makes an image button that follows the finger inside its parent and, on release, glides sideways
 * to the nearer side wall. ACTION_DOWN caches the parent's size and the start point. ACTION_MOVE
 * shifts the view by each raw-coordinate delta, clamped to the parent. ACTION_UP animates x to 0
 * or to the right edge less the right margin. isAtEdge reads the shared dragging flag and the
 * cached width to decide whether default click handling runs.
 */
package com.elnetro.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.elnetro.R;
import com.elnetro.utils.ImageLoader;

public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Parent size is cached on each ACTION_DOWN; while the height is not positive or the width is
     * zero, moves are ignored.
     */
    private int parentWidth;
    private int parentHeight;
    /**
     * Raw screen coordinates of the last applied event; each move adds only the difference since
     * then.
     */
    private int lastRawX;
    private int lastRawY;
    /**
     * Set on each move with nonzero travel, and cleared on down, on zero-length moves and on
     * ignored moves.
     */
    private boolean dragging;

    /**
     * All three constructors show the same drawable through ImageLoader.
     */
    public DragFloatActionButton(Context context) {
        super(context);
        ImageLoader.getInstance().loadResourceId(context, R.drawable.pk_float_dismiss_icon, this);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageLoader.getInstance().loadResourceId(context, R.drawable.pk_float_dismiss_icon, this);

    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageLoader.getInstance().loadResourceId(context, R.drawable.pk_float_dismiss_icon, this);
    }

    /**
     * True only when not dragging and x equals 0 or parentWidth - width - rightMargin, the two
     * points the release animation ends on; the margin is read only from FrameLayout params.
     */
    private boolean isAtEdge() {
        int rightMargin = 0;

        ViewGroup.LayoutParams params = getLayoutParams();

        if(params != null && params instanceof FrameLayout.LayoutParams){
            rightMargin = ((FrameLayout.LayoutParams)params).rightMargin;
        }
        return !dragging && (getX() == 0 || getX() == parentWidth - getWidth() - rightMargin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int rightMargin = 0;
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();

        ViewGroup.LayoutParams params = getLayoutParams();

        if(params != null && params instanceof FrameLayout.LayoutParams){
            rightMargin = ((FrameLayout.LayoutParams)params).rightMargin;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                dragging = false;
                // Keeps the parent from intercepting the following moves, so a scrolling container
                // cannot take the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;

                if (getParent() != null) {
                    ViewGroup group = (ViewGroup) getParent();
                    parentHeight = group.getHeight();
                    parentWidth = group.getWidth();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Parent size is only known after an ACTION_DOWN; until then moves do nothing.
                if(parentHeight > 0 && parentWidth != 0){
                    dragging = true;
                    int dx = rawX - lastRawX;
                    int dy = rawY - lastRawY;
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    // dx and dy are ints, so a distance of 0 means both are zero and there was no
                    // travel.
                    if (distance == 0) {
                        dragging = false;
                    } else {
                        float x = getX() + dx;
                        float y = getY() + dy;
                        // Clamps x to the parent. With parentWidth 1080, width 100, x 1000 and dx
                        // 50, x becomes 1050 and is cut to 980. y is limited the same way against
                        // parentHeight.
                        x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                        y = y < 0 ? 0 : y + getHeight() > parentHeight ? parentHeight - getHeight() : y;
                        setX(x);
                        setY(y);

                        // The last point moves only after a real shift, so the next delta is
                        // measured from the position actually applied.
                        lastRawX = rawX;
                        lastRawY = rawY;
                        StringBuilder stringBuilder = new StringBuilder().append("isDrag=").append(dragging).append(
                                "getX=").append(getX()).append(";getY=").append(getY()).append(";parentWidth=").append
                                (parentWidth);
                    }
                }else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isAtEdge()) {
                    break;
                }
                setPressed(false);
                // Picks the side by the finger's raw x against half the parent width. With
                // parentWidth 1080, a release at rawX 600 goes right and one at 500 goes left. The
                // right target is parentWidth - width - rightMargin, reached by animating x by the
                // remaining distance. Both animations run 500 ms with deceleration.
                if (rawX >= parentWidth / 2) {
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX() - rightMargin).start();
                } else {
                    ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                    oa.setInterpolator(new DecelerateInterpolator());
                    oa.setDuration(500).start();
                }

                break;
        }
        // When resting at an edge, default handling such as clicks runs; otherwise this view
        // consumes the event. ACTION_DOWN is always kept so the button can still be dragged away
        // from the edge.
        if (isAtEdge()) {
            return super.onTouchEvent(ev)
                    || (ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN;
        }

        // Away from the edge every event is consumed, so the moves of a drag keep arriving.
        return true;
    }
}
