/*
 * Draws a faint white ring with a solid white arc of 90 degrees over it, both with 3 dp strokes on
 * the same circle, and moves the arc forward 8 degrees each frame. onDraw schedules its own next
 * frame while the view is visible, so the arc keeps running with no animator.
 */
package com.elnetro.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc running round it while the view is visible.
 */
public class RoundProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.argb(80, 255, 255, 255));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth();
        // size is the radius: half the shorter side minus one stroke width, which keeps the stroke
        // inside the view. For example, a 100 px square with a 3 px stroke gives a radius of 47.
        float size = Math.min(getWidth(), getHeight()) / 2f - inset;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - size, cy - size, cx + size, cy + size);
        // The ring is drawn first so that the arc, drawn afterwards on the same bounds, lies on
        // top of it.
        canvas.drawOval(bounds, ringPaint);
        canvas.drawArc(bounds, angle, 90f, false, arcPaint);
        if (getVisibility() == VISIBLE) {
            angle = (angle + 8f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
