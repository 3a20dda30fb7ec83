// Stand-in for the framesequence library's FrameSequenceDrawable (android.support.rastermill, native): shows an animated WebP's first frame and times its loops.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.integration.webp.WebpAnimation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated WebP read from a stream: it draws the first frame (later frames are not
 * rendered) and runs loops of the file's frame timing. It starts when shown and stops when hidden;
 * when its loops are done the finished listener is called.
 */
public class FrameSequenceDrawable extends Drawable implements Animatable {

    /** Loop behavior: play {@link #setLoopCount} loops (1 unless set). */
    public static final int LOOP_FINITE = 1;
    /** Loop behavior: loop for ever. */
    public static final int LOOP_INF = 2;
    /** Loop behavior: as many loops as the file says (0 there: for ever). */
    public static final int LOOP_DEFAULT = 3;

    public interface OnFinishedListener {
        void onFinished(FrameSequenceDrawable drawable);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Bitmap firstFrame;
    private final long loopDuration;
    private final int fileLoops;
    private int loopBehavior = LOOP_DEFAULT;
    private int loopCount = 1;
    private int loopsDone;
    private boolean running;
    private boolean circleMask;
    private OnFinishedListener onFinishedListener;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            loopsDone++;
            int loops = loopBehavior == LOOP_FINITE ? loopCount : loopBehavior == LOOP_INF ? 0 : fileLoops;
            if (loops > 0 && loopsDone >= loops) {
                running = false;
                if (onFinishedListener != null) {
                    onFinishedListener.onFinished(FrameSequenceDrawable.this);
                }
            } else {
                handler.postDelayed(this, loopDuration);
            }
        }
    };

    /**
     * @throws IllegalArgumentException when the stream holds no animated WebP
     */
    public FrameSequenceDrawable(InputStream in) {
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read the frame sequence", e);
        }
        WebpAnimation animation = WebpAnimation.parse(data);
        if (animation == null) {
            throw new IllegalArgumentException("not an animated WebP");
        }
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        loopDuration = animation.loopDuration;
        fileLoops = animation.loopCount;
    }

    public void setLoopBehavior(int loopBehavior) {
        this.loopBehavior = loopBehavior;
    }

    /** Loops to play with {@link #LOOP_FINITE}. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** Draws the frame inside a circle. */
    public void setCircleMaskEnabled(boolean circleMaskEnabled) {
        circleMask = circleMaskEnabled;
        invalidateSelf();
    }

    public void setOnFinishedListener(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        loopsDone = 0;
        handler.postDelayed(loopEnd, loopDuration);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            stop();
        } else if (restart || changed) {
            stop();
            start();
        }
        return changed;
    }

    /**
     * This stub draws one still bitmap on each call, and nothing in it calls invalidateSelf as
     * loops pass, so the picture never changes while it runs. The framesequence library's drawable
     * instead decodes and draws the animation's frames in turn.
     */
    @Override
    public void draw(Canvas canvas) {
        if (firstFrame == null) {
            return;
        }
        if (!circleMask) {
            paint.setShader(null);
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
            return;
        }
        RectF bounds = new RectF(getBounds());
        BitmapShader shader = new BitmapShader(firstFrame, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, firstFrame.getWidth(), firstFrame.getHeight()), bounds, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
