/*
 * Runs a render thread that draws falling packet images onto a TextureView's surface, answers taps
 * on them and plays a burst animation for tapped ones. The TextureView callbacks hand the
 * SurfaceTexture over under a shared lock, which wakes run(); run() then enters renderLoop(),
 * which lays out the drops and redraws them about every 10 ms until a frame finds no drop in the
 * view's vertical range or stopRendering() is called. The UI thread calls hitTest() to mark a
 * touched drop and explodeDrop() to switch it to the burst state while the render thread iterates
 * the copy-on-write drop list.
 */
package redpacket.rain;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import com.elnetro.R;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RainRenderer extends Thread implements TextureView.SurfaceTextureListener {
    /**
     * Guards the hand-off of surfaceTexture and stopped between the UI-thread callbacks and the
     * render thread; each notify on it wakes the wait in run().
     */
    private final Object lock = new Object();// 对象锁
    private final Paint bitmapPaint;
    private final Paint fillPaint;
    private final Bitmap rainBitmap;
    private final Map<Integer, Bitmap> bitmapCache = new ConcurrentHashMap<>();
    private final List<RainDrop> drops = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private SurfaceTexture surfaceTexture;
    private volatile boolean stopped;
    private int viewWidth;
    private int viewHeight;
    private boolean hasDrops;
    private static int fallSpeed = 40;// 每 10 毫秒下落的像素数
    private final Resources resources;
    private StateListener stateListener;
    private final int dropCount;

    public RainRenderer(Resources resources, int dropCount) {
        super("TextureViewCanvas Renderer");
        this.resources = resources;
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rainBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_hb_rain_fall);
        this.dropCount = dropCount;
    }

    private final Bitmap loadBitmap(int id) {
        Bitmap bitmap;
        if (bitmapCache.containsKey(id)) {
            bitmap = bitmapCache.get(id);
        } else {
            bitmap = BitmapFactory.decodeResource(resources, id);
            bitmapCache.put(id, bitmap);
        }
        return bitmap;
    }

    /**
     * Guesses the drop at list position 2 * idx from one snapshot; if that slot is absent or holds
     * a drop with another index, it scans the live list for a matching index and, if none matches,
     * returns the guessed value as is.
     */
    private RainDrop findDrop(int idx) {
        int i = 2 * idx;
        RainDrop d = null;
        // The render thread may clear the drops at any time, so the guess reads one snapshot.
        Object[] snapshot = drops.toArray();
        if (snapshot.length > i) {
            d = (RainDrop) snapshot[i];
        }
        if (d == null || d.getIndex() != idx) {
            for (RainDrop item : drops) {
                if (item.getIndex() == idx) {
                    return item;
                }
            }
        }
        return d;
    }

    //======================雨滴动画==============================
    private void renderLoop() {
        // 创建用于绘制的 Surface
        Surface surface;
        synchronized (lock) {
            if (surfaceTexture == null) {
                return;
            }
            surface = new Surface(surfaceTexture);
        }

        drops.clear();

        // Speed scales with the bitmap: a 325 px tall bitmap gives 325 * 10 / 325 = 10 px per 10
        // ms, a 650 px one gives 20.
        fallSpeed = (int) (rainBitmap.getHeight() * 10 / 325f);
        float dp = resources.getDisplayMetrics().density;
        // Horizontal range for placement; random.nextInt(bW) below throws IllegalArgumentException
        // unless the view is wider than the bitmap.
        int bW = viewWidth - rainBitmap.getWidth();
        int xIoffset = rainBitmap.getWidth() * 35 / 230;
        int xIBase = bW * 16 / 30;
        int xJBase = bW * 7 / 30;
        int basePointX = bW * 5 / 6;
        int b2Y = -rainBitmap.getHeight();
        int basePointX0 = rainBitmap.getHeight() * 7 / 10;
        int bH = viewHeight;
        // For a 230 x 250 bitmap this gives 368 x 400, so offsetX = 69 and offsetY = 75, the shift
        // applied on a burst's first frame.
        int dropWidth = rainBitmap.getWidth() * 368 / 230;
        int dropHeight = rainBitmap.getHeight() * 400 / 250;
        int offsetX = (dropWidth - rainBitmap.getWidth()) / 2;
        int offsetY = (dropHeight - rainBitmap.getHeight()) / 2;

        int w = resources.getDisplayMetrics().widthPixels;
        int num = this.dropCount;
        int maxShift = Math.max(0, (bW - rainBitmap.getWidth() * 3) / 6);
        // 散开
        {
            for (int i = 0; i < num; i++) {
                int offsetX2 = 0;
                if (i >= 3) {
                    int shift = random.nextInt(maxShift * 2 + 1);
                    offsetX2 = shift - maxShift;
                }

                // Drop i starts bH * i / 10 above drop 0, which starts at 0.7 bitmap heights; in a
                // 2000 px view drop 5 starts 1000 px higher, plus a shift within ±maxShift for
                // drops 3 and up.
                RainDrop d = new RainDrop(random.nextInt(bW), basePointX0 - bH * i / 10 + offsetX2);
                d.setBitmapResId(R.drawable.icon_hb_rain_fall);
                d.setIndex(i);
                drops.add(d);
            }
        }

        boolean done;
        long time1, time2, elapsed;
        long lastFrame = 0L; // 上一帧的时间，0 表示第一帧
        int shift;
        while (!stopped) { // The Rendering loop
            time1 = System.nanoTime();

            Canvas canvas = null;
            try {
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (canvas == null) {
                break;
            }

            try {
                if (canvas.getWidth() == viewWidth) {
                    canvas.getHeight();
                }
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                time2 = System.nanoTime();
                // 计算雨点的Y坐标偏移量
                if (lastFrame == 0) { // 第一帧
                    shift = fallSpeed;
                } else { // 按距上一帧经过的毫秒数换算
                    // Distance follows real elapsed time: with fallSpeed 10 and 16 ms since the
                    // last frame, shift = round(10 * 16 / 10) = 16 px.
                    shift = Math.round(fallSpeed * ((time2 - lastFrame) / 1000000f) / 10);
                }

                done = false;
                for (RainDrop d : drops) {

                    int y = d.offsetY(shift);
                    int x = d.offsetX(0);
                    if (d.getState() == 12) {
                        y = d.offsetY((int) (shift * 0.31F));
                    }
                    // Drops more than a bitmap height above the top or at or below the bottom are
                    // not drawn, not advanced in phase and not counted as visible.
                    if (y <= b2Y || y >= viewHeight) {
                        continue;
                    }
                    done = true;

                    // 计算当前状态下的帧序号
                    int phase;
                    boolean boom;
                    // Locked together with explodeDrop(), so the switch to STATE_BOOM and its
                    // phase reset are seen at once and the first burst frame reads phase 0.
                    synchronized (d) {
                        phase = d.advancePhase(1) - 1;
                        boom = d.getState() == RainDrop.STATE_BOOM;
                    }
                    if (boom) {
                        // Each burst image lasts 8 frames: phases 0-7 show frame 0, 32-39 frame 4,
                        // and phase 40 runs past the 5 entries.
                        int index = (int) (phase / 8F);
                        int[] frama = RedPacketAssets.boomFrames;
                        if (index < frama.length) {
                            d.setBitmapResId(frama[index]);
                            if (phase == 0) {
                                // 爆炸图比红包大，移动位置使爆炸居中
                                x = d.offsetX(-offsetX);
                                y = d.offsetY(-offsetY);
                            }
                        } else {
                            // Pushes the finished burst far below the view so later frames skip it
                            // and it stops counting toward done.
                            d.offsetY(5000);
                        }
                    }
                    canvas.drawBitmap(loadBitmap(d.getBitmapResId()), x, y, bitmapPaint);
                }
                this.hasDrops = done;
                // A frame with no drop in range ends the animation: stopRendering() sets stopped,
                // ending this loop after the post, and fires onEnd on this thread.
                if (!done) { // 如果没有雨点了
                    drops.clear();
                    stopRendering();
                }
            } finally {
                try {
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException e) {
                    break;
                }
            }

            // 控制帧率，每帧至少间隔 10 毫秒
            elapsed = (System.nanoTime() - time1) / 1000000;// 时间差值
            // Sleeps out the rest of a 10 ms frame: a 3 ms frame sleeps 7 ms, a frame of 10 ms or
            // more does not sleep.
            if ((10 - elapsed) > 0) {
                SystemClock.sleep(10 - elapsed);
            }
            lastFrame = time2;
        }
        surface.release();

        drops.clear();
        bitmapCache.clear();
    }

    /**
     * 点击测试，用于检测在指定区域中是否存在可点击的下落物 (雨滴或红包)
     *
     * @param x 屏幕坐标系下 x 坐标
     * @param y 屏幕坐标系下 y 坐标
     * @return 在指定位置的可点击下落物下标，如果没找到返回 -1
     */
    public int hitTest(int x, int y) {
        // Tests only while running and with drops present, using the falling bitmap's size; the
        // first active drop containing the point wins.
        if (!stopped && rainBitmap != null && drops.size() > 0) {
            for (RainDrop d : drops) {
                if (d.isActive()
                        && d.containsPoint(x, y, rainBitmap.getWidth(), rainBitmap.getHeight())) {
                    // Marking takes the drop out of isActive(), so a second tap on it misses.
                    d.setState(RainDrop.STATE_MARK);
                    return d.getIndex();
                }
            }
        }
        return -1;
    }

    /**
     * 触发下落物的爆炸动画
     *
     * @param index 下落物的下标
     */
    public void explodeDrop(int index) {
        RainDrop d = findDrop(index);
        if (d != null) {
            synchronized (d) {
                d.setState(RainDrop.STATE_BOOM);
            }
        }
    }

    /**
     * 停止动画循环并通知监听器动画结束
     */
    public void stopRendering() {
        // Setting stopped under the lock and notifying wakes run() if it is still waiting for a
        // surface, so the thread can exit.
        synchronized (lock) {
            stopped = true;
            lock.notify(); // 唤醒等待中的渲染线程
        }

        // onEnd runs on the thread that called stopRendering(): the render thread when the drops
        // run out, the caller's thread otherwise.
        if (stateListener != null) {
            stateListener.onEnd();
        }

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        synchronized (lock) {
            this.surfaceTexture = surfaceTexture;
            lock.notify(); // notify that the SurfaceTexture has been set
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Make sure not to draw on it after we release it

        synchronized (lock) {
            // With the field cleared, a later renderLoop() entry returns at once and run() waits
            // for a new texture.
            this.surfaceTexture = null;
        }

        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void run() {
        if (stateListener != null) {
            stateListener.onStart();
        }
        stopped = false;
        // Each pass waits for a surface and runs one renderLoop(); a renderLoop() that ends
        // without stopping, as when lockCanvas fails, leads to another wait.
        while (!stopped) {
            SurfaceTexture surfaceTextureCopy = null;
            synchronized (lock) {
                // 等待 SurfaceTexture 可用
                while (!stopped) {
                    surfaceTextureCopy = this.surfaceTexture;
                    if (surfaceTextureCopy != null) {
                        break;
                    }
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (stopped) {
                    break; // exit thread
                }
            }
            // Start rendering
            renderLoop();
        }
    }

    public void setOnStateChangeListener(StateListener listener) {
        this.stateListener = listener;
    }

    public interface StateListener {
        void onEnd();

        void onStart();
    }
}
