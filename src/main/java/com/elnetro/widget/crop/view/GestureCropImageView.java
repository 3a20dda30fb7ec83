package com.elnetro.widget.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A {@link TransformImageView} with a crop window that the finger works on: the window is the
 * largest rectangle of the target aspect ratio (0 for the picture's own ratio) centered in the
 * view; two fingers scale (and turn, when rotating is enabled) the picture, one finger moves it, and
 * on release the picture is fit to cover the window again ({@link #setImageToWrapCropBounds()}).
 * {@link #cropImage()} returns the part of the picture under the window, no larger than the
 * maximum result size.
 */
public class GestureCropImageView extends TransformImageView {

    /**
     * Told when the crop window's aspect ratio is set, so an overlay can draw the same window.
     */
    interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float ratio);
    }

    private final RectF cropRect = new RectF();
    private float targetAspectRatio;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector moveDetector;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    private float midPointX;
    private float midPointY;
    private float lastFingerAngle = Float.NaN;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), midPointX, midPointY);
                return true;
            }
        });
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        this.rotateEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() > 1) {
            midPointX = (event.getX(0) + event.getX(1)) / 2f;
            midPointY = (event.getY(0) + event.getY(1)) / 2f;
        }
        moveDetector.onTouchEvent(event);
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        if (rotateEnabled) {
            handleRotation(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds();
        }
        return true;
    }

    /**
     * Turns the picture by the change of the angle of the line between the first two fingers.
     */
    private void handleRotation(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            lastFingerAngle = Float.NaN;
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (!Float.isNaN(lastFingerAngle) && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            postRotate(angle - lastFingerAngle, midPointX, midPointY);
        }
        lastFingerAngle = angle;
    }

    void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        this.cropBoundsChangeListener = listener;
    }

    /**
     * Width divided by height of the crop window; 0 takes the picture's own ratio.
     */
    public void setTargetAspectRatio(float ratio) {
        this.targetAspectRatio = ratio;
        updateCropRect();
        if (bitmap != null) {
            setImageToWrapCropBounds();
        }
    }

    /**
     * The ratio of the crop window: the one set, or the picture's once it has loaded when 0 was
     * set.
     */
    public float getTargetAspectRatio() {
        if (targetAspectRatio == 0 && bitmap != null) {
            return bitmap.getWidth() / (float) bitmap.getHeight();
        }
        return targetAspectRatio;
    }

    public void setMaxResultImageSizeX(int size) {
        this.maxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        this.maxResultImageSizeY = size;
    }

    RectF getCropRect() {
        return cropRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
        if (bitmap != null) {
            setImageToWrapCropBounds();
        }
    }

    @Override
    protected void onImageLaidOut() {
        updateCropRect();
        setImageToWrapCropBounds();
    }

    private void updateCropRect() {
        float ratio = getTargetAspectRatio();
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(ratio);
        }
        computeCropRect(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom(), ratio, cropRect);
        cropRect.offset(getPaddingLeft(), getPaddingTop());
    }

    /**
     * The largest rectangle of the ratio centered in width by height; ratio 0 or less fills it.
     */
    static void computeCropRect(int width, int height, float ratio, RectF out) {
        if (width <= 0 || height <= 0) {
            out.setEmpty();
            return;
        }
        if (ratio <= 0) {
            out.set(0, 0, width, height);
            return;
        }
        float cropWidth = width;
        float cropHeight = width / ratio;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * ratio;
        }
        float left = (width - cropWidth) / 2f;
        float top = (height - cropHeight) / 2f;
        out.set(left, top, left + cropWidth, top + cropHeight);
    }

    /**
     * Scales the picture up to cover the crop window if it does not, and moves it so that no gap
     * shows inside the window. Rotation is kept.
     */
    public void setImageToWrapCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        Matrix inverse = new Matrix();
        if (!currentImageMatrix.invert(inverse)) {
            return;
        }
        RectF cropInImage = new RectF(cropRect);
        inverse.mapRect(cropInImage);
        float scale = Math.max(cropInImage.width() / bitmap.getWidth(), cropInImage.height() / bitmap.getHeight());
        if (scale > 1f) {
            currentImageMatrix.postScale(scale, scale, cropRect.centerX(), cropRect.centerY());
            currentImageMatrix.invert(inverse);
            cropInImage.set(cropRect);
            inverse.mapRect(cropInImage);
        }
        float dx = 0;
        float dy = 0;
        if (cropInImage.left < 0) {
            dx = cropInImage.left;
        } else if (cropInImage.right > bitmap.getWidth()) {
            dx = cropInImage.right - bitmap.getWidth();
        }
        if (cropInImage.top < 0) {
            dy = cropInImage.top;
        } else if (cropInImage.bottom > bitmap.getHeight()) {
            dy = cropInImage.bottom - bitmap.getHeight();
        }
        currentImageMatrix.preTranslate(dx, dy);
        applyMatrix();
        if (transformImageListener != null && scale > 1f) {
            transformImageListener.onScale(getCurrentScale());
        }
    }

    /**
     * The part of the picture inside the crop window, as it is shown (scaled and turned), scaled
     * down to the maximum result size if one is set. Null before a picture has loaded.
     */
    public Bitmap cropImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        // Shown size of one picture pixel: the result keeps the picture's own resolution.
        float scale = getCurrentScale();
        int width = Math.max(1, Math.round(cropRect.width() / scale));
        int height = Math.max(1, Math.round(cropRect.height() / scale));
        if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0
                && (width > maxResultImageSizeX || height > maxResultImageSizeY)) {
            float fit = Math.min(maxResultImageSizeX / (float) width, maxResultImageSizeY / (float) height);
            width = Math.max(1, Math.round(width * fit));
            height = Math.max(1, Math.round(height * fit));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix toResult = new Matrix(currentImageMatrix);
        toResult.postTranslate(-cropRect.left, -cropRect.top);
        toResult.postScale(width / cropRect.width(), height / cropRect.height());
        canvas.drawBitmap(bitmap, toResult, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
