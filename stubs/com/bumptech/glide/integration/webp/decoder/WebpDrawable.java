// Stand-in for Glide's WebP integration WebpDrawable (com.bumptech.glide.integration.webp.decoder): an animated WebP that shows its first frame and times its loops.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.WebpAnimation;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What Glide gives for an animated WebP once {@link com.bumptech.glide.integration.webp.WebpGlideModule}
 * is registered. It draws the first frame (later frames are not rendered); running, it plays the
 * file's loops (or {@link #setLoopCount}) for their frame timing and then reports the end.
 */
public class WebpDrawable extends Drawable implements Animatable2Compat {

    /** Loop count: play for ever. */
    public static final int LOOP_FOREVER = -1;
    /** Loop count: as many loops as the file says. */
    public static final int LOOP_INTRINSIC = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ByteBuffer buffer;
    private final Bitmap firstFrame;
    private final WebpAnimation animation;
    private int loopCount = LOOP_INTRINSIC;
    private int loopsDone;
    private boolean running;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            loopsDone++;
            int loops = loopCount == LOOP_INTRINSIC ? animation.loopCount : loopCount;
            if (loops > 0 && loopsDone >= loops) {
                running = false;
                for (AnimationCallback callback : callbacks) {
                    callback.onAnimationEnd(WebpDrawable.this);
                }
            } else {
                handler.postDelayed(this, animation.loopDuration);
            }
        }
    };

    public WebpDrawable(ByteBuffer buffer, Bitmap firstFrame, WebpAnimation animation) {
        this.buffer = buffer;
        this.firstFrame = firstFrame;
        this.animation = animation;
    }

    /** The WebP file's bytes. */
    public ByteBuffer getBuffer() {
        return buffer.asReadOnlyBuffer();
    }

    Bitmap getFirstFrame() {
        return firstFrame;
    }

    WebpAnimation getAnimation() {
        return animation;
    }

    /** {@link #LOOP_FOREVER}, {@link #LOOP_INTRINSIC} or a number of loops. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        loopsDone = 0;
        for (AnimationCallback callback : callbacks) {
            callback.onAnimationStart(this);
        }
        handler.postDelayed(loopEnd, animation.loopDuration);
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

    /** Starts when shown and stops when hidden, as Glide's animated drawables do. */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            stop();
        } else if (restart || !running) {
            stop();
            start();
        }
        return changed;
    }

    @Override
    public void registerAnimationCallback(AnimationCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public boolean unregisterAnimationCallback(AnimationCallback callback) {
        return callbacks.remove(callback);
    }

    @Override
    public void clearAnimationCallbacks() {
        callbacks.clear();
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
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
