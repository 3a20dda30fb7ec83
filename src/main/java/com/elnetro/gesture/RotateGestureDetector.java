/*
 * Turns two-finger movement into rotation steps. Pointer down or up with exactly two pointers
 * resets the baseline slope of the line between pointers 0 and 1. Each move reports the angle
 * change and the midpoint to the listener, then makes the new slope the baseline.
 */
package com.elnetro.gesture;

import android.view.MotionEvent;

public class RotateGestureDetector {

    private final RotationListener listener;
    private float previousSlope;
    private float currentSlope;
    private float firstX, firstY, secondX, secondY;

    interface RotationListener {
        void onRotate(float rotateDegrees, float midPointX, float midPointY);
    }

    public RotateGestureDetector(RotationListener listener) {
        this.listener = listener;
    }

    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        // Float division means vertical pointers give an infinite slope, which atan turns into 90
        // degrees.
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    previousSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = computeSlope(event);
                    // Example: a slope of 1 (45 degrees) followed by 0 (0 degrees) reports -45.
                    // atan spans only -90 to 90, so crossing vertical jumps by about 180, which
                    // the limit below drops.
                    double slopeDiff = Math.toDegrees(Math.atan(currentSlope)) - Math.toDegrees(Math.atan(previousSlope));
                    // Only report changes of at most 120 degrees.
                    if (Math.abs(slopeDiff) <= 120) {
                        listener.onRotate((float) slopeDiff, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    }
                    previousSlope = currentSlope;
                }
                break;
        }
    }
}
