/*
 * Loads a picture from a uri on a new worker thread, decoding it to at most 2048 pixels on its
 * longer side, then shows it on the main thread and calls the onImageLaidOut hook before telling
 * the listener. The picture is drawn through currentImageMatrix. postScale, postRotate and
 * postTranslate change that matrix in view coordinates and push it to the view through
 * applyMatrix. The getters read the scale and angle back from the matrix values. Subclasses reach
 * the decoded picture through the bitmap field and may change the matrix directly.
 */
package com.elnetro.widget.crop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * An image view that shows a picture loaded from a uri through a matrix, which can be scaled,
 * rotated and moved. It tells its listener when the picture has loaded or failed, and the new
 * scale or angle after each change.
 */
@SuppressLint("AppCompatCustomView")
public class TransformImageView extends ImageView {

    /**
     * Told about the picture's loading and about changes of its scale and angle.
     */
    public interface TransformImageListener {
        /**
         * Called on the main thread after the picture is set and onImageLaidOut has run.
         */
        void onLoadComplete();

        /**
         * Called on the main thread with any exception thrown while opening or decoding the uri.
         */
        void onLoadFailure(Exception e);

        /**
         * Receives getCurrentAngle in degrees after each nonzero postRotate.
         */
        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    /** Pictures are decoded to at most this many pixels on their longer side. */
    private static final int MAX_DECODE_SIZE = 2048;

    protected final Matrix currentImageMatrix = new Matrix();
    /**
     * A buffer that both getters share, so reading the matrix allocates nothing.
     */
    private final float[] matrixValues = new float[9];
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // MATRIX makes the view draw through the image matrix instead of fitting the picture by
        // itself.
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.transformImageListener = listener;
    }

    /**
     * Decodes the picture on a worker thread, shows it and tells the listener.
     */
    public void setImageUri(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the worker thread; only the posted runnables touch the view.
                    final Bitmap decoded = decode(uri);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // setImageBitmap comes first so that bitmap is already set when
                            // onImageLaidOut runs.
                            setImageBitmap(decoded);
                            onImageLaidOut();
                            if (transformImageListener != null) {
                                transformImageListener.onLoadComplete();
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (transformImageListener != null) {
                                transformImageListener.onLoadFailure(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the size, with no pixels, to choose the sample.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // Doubles the sample until the longer side fits. For 5000 by 3000 the longer side goes
        // 5000, then 2500, then 1250 at sample 4, so the picture decodes at 1250 by 750. If the
        // size cannot be read it stays -1 and the sample stays 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        // A new stream is opened because the try block above has already read and closed the first
        // one.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        // A stream that BitmapFactory cannot read gives null, which becomes an exception so that
        // setImageUri reports a failure.
        if (decoded == null) {
            throw new IllegalArgumentException("Cannot decode image: " + uri);
        }
        return decoded;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept for subclasses, which size and crop from the picture's own pixels.
        this.bitmap = bm;
        super.setImageBitmap(bm);
    }

    /**
     * Called once a new picture is shown; puts it in its first place.
     */
    protected void onImageLaidOut() {
    }

    public float getCurrentScale() {
        // A scale s at angle a puts s·cos a in MSCALE_X and s·sin a in MSKEW_Y, so the root of
        // their squares is s at any angle. For example, scale 2 turned 90 degrees gives 0 and 2,
        // hence 2.
        currentImageMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public float getCurrentAngle() {
        currentImageMatrix.getValues(matrixValues);
        // MSKEW_X holds -s·sin a, so the negated arctangent gives a in degrees, from -180 to 180.
        // At 30 degrees the values are -0.5s and about 0.866s, which gives 30.
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public void postScale(float deltaScale, float px, float py) {
        // A zero factor is skipped because it would collapse the matrix to a point and leave it
        // with no inverse.
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            applyMatrix();
            if (transformImageListener != null) {
                transformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        // Post operations apply after the existing matrix, so the pivot is in view coordinates.
        if (deltaAngle != 0) {
            currentImageMatrix.postRotate(deltaAngle, px, py);
            applyMatrix();
            if (transformImageListener != null) {
                transformImageListener.onRotate(getCurrentAngle());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            // Moves do not notify the listener, which has no callback for position.
            currentImageMatrix.postTranslate(deltaX, deltaY);
            applyMatrix();
        }
    }

    protected void applyMatrix() {
        // Called after every change to currentImageMatrix so the shown picture follows it.
        setImageMatrix(currentImageMatrix);
    }
}
