/*
 * A RecyclerView that paints a white background with rounded top corners and clips its drawing to
 * that shape. onLayout and onSizeChanged record the size. Each onDraw rebuilds the path from that
 * size and radius, clips the canvas to it, fills it, then lets RecyclerView draw.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.utils.DensityUtils;

public class RadiusRecyclerView extends RecyclerView {
    private final Paint fillPaint;
    private int width;
    private int height;
    private int radius;
    private final Path clipPath;

    public RadiusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns drawing back on so onDraw runs for this view group.
        setWillNotDraw(false);
        // The default radius of 30 dp is converted to pixels for the current screen density.
        radius = DensityUtils.dpToPx(context, 30.0F);
        clipPath = new Path();
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
    }

    /**
     * Reuses one Path by resetting it. The radii array holds x,y pairs for top-left, top-right,
     * bottom-right and bottom-left, so the first four values set the top corners.
     */
    Path getPath() {
        clipPath.reset();
        RectF contentRect = new RectF();
        contentRect.set(0, 0, width, height);
        // Round only the top corners
        clipPath.addRoundRect(contentRect, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        return clipPath;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on each call. The clip is set before the fill
        // so the white fill follows the rounded edge.
        canvas.clipPath(getPath());
        canvas.drawPath(getPath(), fillPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }

    /**
     * Does not invalidate; the new radius is used on the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
