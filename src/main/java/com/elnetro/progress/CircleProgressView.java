/*
 * The paints are set up once in the constructor, and a single progress field drives onDraw. On
 * each redraw, onDraw fits a square ring into the padded area and draws the arc and the label from
 * progress. setProgress clamps the value and asks for that redraw.
 */
package com.elnetro.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress indicator: a faint full ring with an arc over it from twelve o'clock clockwise,
 * as long as the progress (0 to 100) says, and the percentage in the middle.
 */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke widths and text size are in dp scaled by density, so 3dp is 6px at density 2. The
        // track is white at alpha 64 of 255.
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(Color.argb(64, 255, 255, 255));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /**
     * Progress from 0 to 100; values outside are held at the ends.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so the bounds shrink by half its width to keep
        // the stroke inside the view.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square along the longer side: a 200x100 view with no padding at density 2
        // gives size 100, inset 3, and bounds from 53,3 to 147,97.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + inset;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(arcBounds, trackPaint);
        // -90 degrees is twelve o'clock; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(arcBounds, -90f, 360f * progress / 100f, false, progressPaint);
        // Ascent is negative, so subtracting half of descent plus ascent puts the text's vertical
        // middle on the ring's centre.
        float textY = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", arcBounds.centerX(), textY, textPaint);
    }
}
