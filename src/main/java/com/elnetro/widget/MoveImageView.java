/*
 * Lets the user drag the image by shifting its layout edges by the finger's screen-space deltas,
 * and rejects any step that would leave the bounds. The dragging flag makes layout() ignore parent
 * layout passes during and after a drag, so the view stays where it was dropped until the next
 * touch-down.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.elnetro.utils.DensityUtils;

/**
 * Image dragged by the finger within the screen width and the screen height minus 70 dp. A touch
 * that never moved reports a click.
 */
public class MoveImageView extends ImageView {
    public interface ClickCallback {
        public void onClicked();
    }

    /**
     * Bounds in pixels from the display metrics; they are compared directly with the view's
     * parent-relative edges.
     */
    private final int screenWidth;
    private final int maxHeight;

    public MoveImageView(Context context) {
        this(context, null);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;// screen width

        maxHeight = metrics.heightPixels - DensityUtils.dpToPx(context, 70.0F);
    }

    private boolean dragging;
    /**
     * Parent layout passes are skipped while dragging is true; layoutAt bypasses this check to
     * move the view.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        if (!dragging)
            super.layout(l, t, r, b);
    }

    public void layoutAt(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    int lastX;
    int lastY;
    private boolean isTap = true;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                dragging = false;
                isTap = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-based, so moving the view itself does not change the
                // deltas.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                // Any move with a nonzero delta makes the gesture a drag for the rest of the
                // touch.
                if (dx != 0 || dy != 0) isTap = false;

                int left = getLeft() + dx;
                int bottom = getBottom() + dy;
                int right = getRight() + dx;
                int top = getTop() + dy;

                // Updated before the bounds check, so the distance of a rejected step is dropped
                // rather than added to the next one.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                // A step that would push any edge out of bounds is skipped whole, with no
                // clamping. For example, left 10 with dx -15 gives -5, so the view stays put.
                if (left < 0 || top < 0 || right > screenWidth || bottom > maxHeight) {
                    break;
                }

                layoutAt(left, top, right, bottom);
                postInvalidate();
                dragging = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                break;

            case MotionEvent.ACTION_UP:
                if(isTap && clickListener!=null){
                    clickListener.onClicked();
                }
                // Stays true after release so later layout passes keep the dropped position until
                // the next ACTION_DOWN.
                dragging = true;

                break;
            default:
                break;

        }
        // Consumes every event so this view receives the whole gesture.
        return true;
    }

    ClickCallback clickListener;
    public void setClickViewListener(ClickCallback callback){
        clickListener = callback;
    }
}
