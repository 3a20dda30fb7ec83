/*
 * Dims the view outside a crop window and draws a frame and a thirds grid on it. The window comes
 * from GestureCropImageView.computeCropRect with the same ratio and padding rules the crop view
 * uses, so the two windows line up when both views share size and padding. The window is worked
 * out again on each size or ratio change, and the path is rebuilt on each draw.
 */
package com.elnetro.widget.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer over the picture being cropped: everything outside the crop window is dimmed, the
 * window being a rectangle or, with {@link #setOvalDimmedLayer(boolean)}, the oval inside it; a
 * white frame round the window and a 3 by 3 grid inside it can be shown.
 */
public class OverlayView extends View {

    private final RectF cropRect = new RectF();
    /**
     * Rebuilt from cropRect on every draw, so it follows both the window and the oval setting.
     */
    private final Path windowPath = new Path();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio;
    private int dimmedColor = Color.parseColor("#8C000000");
    private boolean ovalDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // The frame is one density unit wide and the grid half that, so both look the same at any
        // screen density.
        framePaint.setStrokeWidth(density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.argb(128, 255, 255, 255));
        gridPaint.setStrokeWidth(density / 2);
    }

    public void setDimmedColor(int color) {
        this.dimmedColor = color;
        invalidate();
    }

    public void setOvalDimmedLayer(boolean oval) {
        this.ovalDimmedLayer = oval;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        this.showCropFrame = show;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        this.showCropGrid = show;
        invalidate();
    }

    /**
     * Ratio of the crop window, the same the crop view uses.
     */
    void setTargetAspectRatio(float ratio) {
        // Expects a ratio the crop view has already resolved: its listener passes the picture's
        // own ratio once 0 was set and a picture has loaded. A ratio of 0 or less here fills the
        // whole padded area.
        this.targetAspectRatio = ratio;
        updateCropRect();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    /**
     * Example: a 1080 by 1920 view with no padding and ratio 1 gives a 1080 square from top 420 to
     * 1500.
     */
    private void updateCropRect() {
        GestureCropImageView.computeCropRect(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom(), targetAspectRatio, cropRect);
        cropRect.offset(getPaddingLeft(), getPaddingTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view with no width or height, or no room left inside its padding, gets an empty window
        // and draws nothing.
        if (cropRect.isEmpty()) {
            return;
        }
        windowPath.reset();
        if (ovalDimmedLayer) {
            windowPath.addOval(cropRect, Path.Direction.CW);
        } else {
            windowPath.addRect(cropRect, Path.Direction.CW);
        }
        canvas.save();
        // DIFFERENCE limits drawing to everything outside the window, so drawColor dims only
        // there; restore lifts the clip before the grid and frame, which lie inside the window.
        canvas.clipPath(windowPath, Region.Op.DIFFERENCE);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropGrid) {
            // An i of 1 and 2 draws the two inner lines each way; for a window 900 wide at left 90
            // they fall at x 390 and 690.
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3f;
                float y = cropRect.top + cropRect.height() * i / 3f;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
        }
        if (showCropFrame) {
            // The frame stays a rectangle even when the dimmed window is an oval.
            canvas.drawRect(cropRect, framePaint);
        }
    }
}
