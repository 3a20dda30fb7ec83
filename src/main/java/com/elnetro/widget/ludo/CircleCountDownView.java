/*
 * Draws a translucent filled disc that shrinks as a pie slice, clockwise from 12 o'clock, while a
 * countdown runs. startCountDown replaces any running timer. Each tick turns the remaining time
 * into sweepAngle and requests a redraw, and onLayout keeps the drawing area square, based on the
 * measured width.
 */
package com.elnetro.widget.ludo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.elnetro.utils.IntervalCountDownTimer;

public class CircleCountDownView extends View {
    private Paint paint;
    private RectF arcBounds;
    private float sweepAngle = 360;
    private int width, height;
    private IntervalCountDownTimer timer;


    public CircleCountDownView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /**
     * Paint is created lazily on first use, with a translucent fill.
     */
    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0x55111111);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        return paint;
    }

    /**
     * Durations of zero or less are ignored without calling the listener. Any running countdown is
     * cancelled first, so only one timer updates sweepAngle.
     */
    public void startCountDown(long millis, CountDownListener listener) {
        if (millis <= 0) return;
        if (timer != null) timer.cancel();
        timer = new IntervalCountDownTimer(millis, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining share of a full turn, computed in float after the cast. With millis
                // 10000 and 2500 left: 2500 / 10000 * 360 = 90 degrees.
                sweepAngle = (float) millisUntilFinished * 1 / millis * 360;
                // postInvalidate can be called from any thread.
                postInvalidate();
            }

            @Override
            public void onFinish() {
                sweepAngle = 0;
                postInvalidate();
                if (listener != null) listener.onFinish();
            }
        };
        // Starts at a full turn, so frames drawn before the first tick show the whole disc.
        sweepAngle = 360;
        timer.start();
        if (listener != null) listener.onStart();
    }

    /**
     * Clears the disc without notifying the listener; does nothing if no countdown was ever
     * started.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            sweepAngle = 0;
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so it stops posting redraws for a detached view.
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // A full sweep is drawn as a plain circle; a sweep of 0 or less draws nothing.
        if (sweepAngle == 360) {
            canvas.drawCircle(width / 2, height / 2, width / 2, getPaint());
        } else if (sweepAngle > 0) {
            // pie slice starting at 12 o'clock
            Path path = new Path();
            path.moveTo(width / 2, height / 2);
            path.arcTo(arcBounds, 270, sweepAngle);
            canvas.drawPath(path, getPaint());
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Height is forced to the measured width so the disc stays round. The arc bounds are
        // rebuilt only when the width changes.
        if (width != getMeasuredWidth()) {
            width = getMeasuredWidth();
            height = width;
            arcBounds = new RectF(0, 0, width, height);
        }
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public interface CountDownListener {
        void onFinish();

        void onStart();
    }
}
