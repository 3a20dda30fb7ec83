// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif): shows a GIF's first frame and times its loops from the GIF's frame delays.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws the GIF's first frame (the stand-in does not render later frames). While running, each
 * loop lasts the sum of the GIF's frame delays; listeners hear of the end of every loop, and the
 * animation stops after the loop count (0: never).
 */
public class GifDrawable extends Drawable implements Animatable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap firstFrame;
    private final long loopDuration;
    private int loopCount;
    private int loopsDone;
    private boolean running;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            int loopNumber = loopsDone++;
            boolean last = loopCount != 0 && loopsDone >= loopCount;
            if (last) {
                running = false;
            } else {
                handler.postDelayed(this, loopDuration);
            }
            for (AnimationListener listener : listeners) {
                listener.onAnimationCompleted(loopNumber);
            }
        }
    };

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        }
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() == 0) {
            throw new IOException("not a GIF: resource " + id);
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new NoBitmaps(), header, ByteBuffer.wrap(data));
        long duration = 0;
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            duration += decoder.getDelay(i);
        }
        // Without a NETSCAPE loop block a GIF plays once; its value 0 means for ever.
        int netscapeLoops = decoder.getNetscapeLoopCount();
        loopCount = netscapeLoops < 0 ? 1 : netscapeLoops;
        loopDuration = duration;
    }

    /** How many loops to play before stopping; 0 plays for ever. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /** Rewinds to the first loop; a running animation starts over. */
    public void reset() {
        handler.removeCallbacks(loopEnd);
        loopsDone = 0;
        if (running) {
            handler.postDelayed(loopEnd, loopDuration);
        }
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        if (loopCount != 0 && loopsDone >= loopCount) {
            loopsDone = 0;
        }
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

    /** The decoder is only asked for frame delays; it gets plain buffers if it ever asks. */
    private static final class NoBitmaps implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
