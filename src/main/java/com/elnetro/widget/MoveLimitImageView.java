/*
 * Lets the user drag the image within the screen width and the screen height minus 70 dp. On
 * release it snaps the image to the left or right screen side and reports a click when the finger
 * barely moved. ACTION_MOVE stores candidate edges in the current fields, and ACTION_UP reads them
 * to place the view. The dragging flag keeps parent layout passes from undoing either placement
 * until the next touch-down.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.elnetro.utils.DensityUtils;

public class MoveLimitImageView extends ImageView {

    private final int screenWidth;
    private final int maxHeight;
    private final Context context;

    public MoveLimitImageView(Context context) {
        this(context, null);
    }

    public MoveLimitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveLimitImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;// screen width
        maxHeight = metrics.heightPixels - DensityUtils.dpToPx(context, 70.0F);
    }

    private boolean dragging;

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
    int downX;
    int downY;
    private boolean rightLimit = false;
    private boolean isTap = true;
    /**
     * Edges from the last move. They are set to the view's position on ACTION_DOWN, so a release
     * with no move keeps the view where it is.
     */
    int currentLeft = 0;
    int currentBottom = 0;
    int currentRight = 0;
    int currentTop = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                downX = lastX;
                downY = lastY;
                currentLeft = getLeft();
                currentBottom = getBottom();
                currentRight = getRight();
                currentTop = getTop();
                dragging = false;
                isTap = true;
                break;
            case MotionEvent.ACTION_MOVE:

                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                // Candidate edges come from the screen-space finger delta; lastX and lastY are
                // updated below even when the step is rejected.
                currentLeft = getLeft() + dx;
                currentBottom = getBottom() + dy;
                currentRight = getRight() + dx;
                currentTop = getTop() + dy;

                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                // A step past a bound does not move the view. Only the first failing edge is
                // pinned in the current fields, then the event ends, and those values feed the
                // snap on ACTION_UP.
                if (currentLeft < 0) {
                    currentLeft = 0;
                    break;
                }
                if (currentTop < 0) {
                    currentTop = 0;
                    currentBottom = getHeight();
                    break;
                }
                if (currentRight > screenWidth) {
                    currentRight = screenWidth;
                    break;
                }
                if (currentBottom > maxHeight) {
                    currentBottom = maxHeight;
                    currentTop = maxHeight - getHeight();
                    break;
                }

                layoutAt(currentLeft, currentTop, currentRight, currentBottom);
                postInvalidate();
                dragging = true;
                break;
            case MotionEvent.ACTION_UP:
                // The snap depends on where the left edge ended. With screen 1080 and width 100,
                // currentLeft 600 gives layoutAt(980, top, 1080, bottom) and currentLeft 300 gives
                // layoutAt(0, top, 100, bottom). A left edge at or past the screen width matches
                // neither branch.
                if (currentLeft > screenWidth / 2 && currentLeft < screenWidth) {
                    layoutAt(screenWidth - getWidth(), currentTop, screenWidth, currentBottom);
                    postInvalidate();
                }
                if (currentLeft <= screenWidth / 2 && currentLeft >= 0) {
                    // With rightLimit set, left-half releases also go to the right side, so every
                    // snapping release ends at the right edge.
                    if (rightLimit) {
                        layoutAt(screenWidth - getWidth(), currentTop, screenWidth, currentBottom);
                    } else {
                        layoutAt(0, currentTop, getWidth(), currentBottom);
                    }
                    postInvalidate();
                }

                // a release close to the touch-down point counts as a tap
                isTap = Math.abs(event.getRawX() - downX) < 5
                        && Math.abs(event.getRawY() - downY) < 5;

                // The tap test runs after the snap, so a tap also moves the view to a side; the
                // 5-pixel limit is measured from ACTION_DOWN, not from the last move.
                if(isTap && clickListener!=null){
                    clickListener.onClicked();
                }

                // Keeps the snapped position against parent layout passes until the next
                // ACTION_DOWN.
                dragging = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;

        }
        return true;
    }

    ClickCallback clickListener;

    /**
     * setting callback
     */
    public void setClickViewListener(ClickCallback callback) {
        clickListener = callback;
    }

    /**
     * right limit if you want
     */
    public void setRightLimit() {
        // One-way: nothing in the class clears the flag again.
        rightLimit = true;
    }

    public interface ClickCallback {
        public void onClicked();
    }
}
