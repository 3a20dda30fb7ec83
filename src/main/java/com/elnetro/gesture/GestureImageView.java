package com.elnetro.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A picture viewer: the picture is first fit to the view in one of four ways (its width to the
 * view's width, its height to the view's height, covering the view, or lying inside it; the last
 * apply... call decides, lying inside is the default) and centered. With {@link #enableZoom()} two
 * fingers zoom it between its first size and four times that; with {@link #enableDrag()} one
 * finger moves a zoomed picture, never past its edges. A tap is a click.
 */
@SuppressLint("AppCompatCustomView")
public class GestureImageView extends ImageView {

    private enum Fit { WIDTH, HEIGHT, CROP, INSIDE }

    private static final float MAX_ZOOM = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF bounds = new RectF();
    private Fit fit;
    private boolean zoomEnabled;
    private boolean dragEnabled;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = currentZoom();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
                factor = target / zoom;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragEnabled) {
                    return false;
                }
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                keepInside();
                return true;
            }
        });
    }

    public void enableZoom() {
        zoomEnabled = true;
    }

    public void enableDrag() {
        dragEnabled = true;
    }

    /** The picture's width fills the view's width. */
    public void applyWidthScale() {
        setFit(Fit.WIDTH);
    }

    /** The picture's height fills the view's height. */
    public void applyHeightScale() {
        setFit(Fit.HEIGHT);
    }

    /** The picture covers the whole view. */
    public void applyCenterCrop() {
        setFit(Fit.CROP);
    }

    /** The whole picture lies inside the view. */
    public void applyCenterInside() {
        setFit(Fit.INSIDE);
    }

    /**
     * CENTER_CROP covers the view; any other type lays the picture inside it.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        setFit(scaleType == ScaleType.CENTER_CROP ? Fit.CROP : Fit.INSIDE);
    }

    private void setFit(Fit fit) {
        this.fit = fit;
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * Puts the picture back at its first fit, centered, unzoomed.
     */
    private void resetMatrix() {
        // ImageView's constructor may set a picture or scale type before this view's fields exist.
        if (zoomMatrix == null) {
            return;
        }
        zoomMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyDrawMatrix();
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float sx = viewWidth / dw;
        float sy = viewHeight / dh;
        float scale;
        Fit current = fit == null ? Fit.INSIDE : fit;
        switch (current) {
            case WIDTH: scale = sx; break;
            case HEIGHT: scale = sy; break;
            case CROP: scale = Math.max(sx, sy); break;
            default: scale = Math.min(sx, sy); break;
        }
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        applyDrawMatrix();
    }

    private float currentZoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps a zoomed picture from showing a gap where it could cover the view, and centers it on
     * an axis where it is smaller than the view.
     */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(bounds);
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = correction(bounds.left, bounds.right, viewWidth);
        float dy = correction(bounds.top, bounds.bottom, viewHeight);
        zoomMatrix.postTranslate(dx, dy);
        applyDrawMatrix();
    }

    private static float correction(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    private void applyDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
