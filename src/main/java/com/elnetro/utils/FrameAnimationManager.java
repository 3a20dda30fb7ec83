/*
 * Plays a frame-by-frame animation in an ImageView from a typed array of drawable ids. The
 * singleton manager reads the ids and wraps them in a FrameAnimation, which shows the first frame
 * at once. On start, it posts a runnable to a Handler bound to the creating thread, and the
 * runnable reschedules itself every 1000/fps ms, advancing the frame index each time. Frames are
 * decoded with options that reuse one bitmap sized from the first frame, falling back to plain
 * resource ids if a decode fails. stop only clears a flag, so playback ends on the next tick,
 * which reports onStopped.
 */
package com.elnetro.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * 通用型帧动画效果控制
 */
public class FrameAnimationManager {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    private volatile static FrameAnimationManager sInstance;

    private FrameAnimationManager() {
    }   

    // Load the resource ids of frame animation
    private int[] loadResourceIds(Context context, int arrayId) {
        TypedArray ta = context.getResources().obtainTypedArray(arrayId);
        int n = ta.length();
        int[] frames = new int[n];
        for (int i = 0; i < n; ++i) {
            // Entries that are not resource references become 0.
            frames[i] = ta.getResourceId(i, 0);
        }
        // The ids are copied into the int array before the TypedArray is recycled, since it must
        // not be read after recycle.
        ta.recycle();
        return frames;
    }


    public static FrameAnimationManager getInstance() {
        if (sInstance == null) {
            synchronized (FrameAnimationManager.class) {
                if (sInstance == null) {
                    sInstance = new FrameAnimationManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 根据资源ID创建FrameAnimation
     *
     * @param imageView 显示动画的view
     * @param arrayId   动画的资源ID（ 一般    R.array.xxx）
     * @param fps       每秒播放的frame数量
     * @param isRepeat  是否重复播放
     * @return FrameAnimation animation
     */
    public FrameAnimation createAnimation(Context ctx, ImageView imageView, int arrayId, int fps,
                                          boolean isRepeat) {
        int[] frames = loadResourceIds(ctx, arrayId);
        FrameAnimation frameAnimation = new FrameAnimation(imageView, frames, fps, isRepeat);
        return frameAnimation;
    }

    public class FrameAnimation {

        private final int[] mFrames;
        /**
         * A soft reference, so the animation does not keep the view alive; once it is cleared, the
         * next tick behaves as if stopped.
         */
        private final SoftReference<ImageView> mImageViewRef;
        private final boolean mIsRepeat;
        private final Handler mHandler = new Handler();
        private final int mDelay;
        /**
         * Starts at -1 so the first nextFrame call yields index 0 and fires onCycleStart.
         */
        private int mIndex = -1;
        private boolean mIsRunning;
        /**
         * True while a tick loop is posted and false once it has reported stopped. start returns
         * early while it is true, so a second start only re-enables mIsRunning instead of posting
         * another loop.
         */
        private boolean mIsStoped;
        private Bitmap mBitmap = null;
        private BitmapFactory.Options opt;

        FrameAnimation(ImageView imageView, int[] frames, int fps, boolean isRepeat) {
            mFrames = frames;
            mIndex = -1;
            mImageViewRef = new SoftReference<>(imageView);
            mIsRunning = false;
            mIsStoped = false;
            // Whole-millisecond delay: fps 24 gives 1000 / 24 = 41 ms. fps must be positive (0
            // divides by zero), and above 1000 the delay is 0.
            mDelay = 1000 / fps;
            mIsRepeat = isRepeat;
            // Showing frame 0 now also supplies the bitmap whose width, height and config size the
            // reusable decode target; the cast requires that frame to be a BitmapDrawable.
            imageView.setImageResource(frames[0]);

            Bitmap initBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            mBitmap = Bitmap.createBitmap(initBitmap.getWidth(), initBitmap.getHeight(),
                    initBitmap.getConfig());
            opt = new BitmapFactory.Options();
			/*
			 * 该属性是告诉BitmapFactory如果decode到内存中的Bitmap跟已经存在的Bitmap的size一样 那就使用这个存在
			 * 的Bitmap,这样就能快速的给Bitmap分配内存了
			 */
            opt.inBitmap = mBitmap;
            // BitmapFactory only decodes into an inBitmap target when decoding mutable bitmaps,
            // hence inMutable.
            opt.inMutable = true;
            opt.inPreferredConfig = Bitmap.Config.ARGB_4444;
            opt.inSampleSize = 1;// 默认就是1,表示不对资源文件中的图片进行缩小
        }

        /**
         * After the last frame the index wraps to 0. Without repeat this also stops playback and
         * rewinds the index for the next start, so the runnable reports onStopped and the last
         * frame stays on screen.
         */
        private int nextFrame() {
            mIndex++;
            if (mIndex >= mFrames.length) {
                mIndex = 0;
                if (!mIsRepeat) {
                    stop();
                    mIndex = -1;
                    return mFrames[0];
                }
            }
            return mFrames[mIndex];
        }

        public synchronized void start() {
            mIsRunning = true;
            if (mIsStoped) {
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    int resId = nextFrame();
                    ImageView view = mImageViewRef.get();
                    // Ends when stop() was called or the view has been collected; clearing
                    // mIsStoped lets a later start post a fresh loop.
                    if (!mIsRunning || view == null) {
                        mIsStoped = false;
                        if (null != mAnimationListener) {
                            mAnimationListener.onStopped();
                        }
                        return;
                    }
                    mIsStoped = true;
                    // mIndex is 0 on the first tick after start and after each wrap in repeat
                    // mode, so onCycleStart fires once per cycle.
                    if (mIndex == 0) {
                        if (null != mAnimationListener) {
                            mAnimationListener.onCycleStart();
                        }
                    }
                    // Posted before decoding, so decode time falls inside the delay instead of
                    // adding to it.
                    mHandler.postDelayed(this, mDelay);
                    // While the view is hidden, the index still advances but nothing is drawn.
                    if (view.isShown()) {
                        if (mBitmap != null) {
                            Bitmap decodeResource = null;
                            try {
                                decodeResource = BitmapFactory.decodeResource(view.getResources(),
                                        resId, opt);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (decodeResource != null) {
                                view.setImageBitmap(decodeResource);
                            } else {
                                // A failed decode (null or exception) recycles and drops the
                                // shared bitmap, so every later tick takes the setImageResource
                                // branch below.
                                view.setImageResource(resId);
                                mBitmap.recycle();
                                mBitmap = null;
                            }
                        } else {
                            view.setImageResource(resId);
                        }
                    }
                }
            });
        }

        /**
         * Only clears the flag. The pending tick sees it, calls onStopped and does not reschedule.
         */
        public synchronized void stop() {
            mIsRunning = false;
        }

        /**
         * Read on every tick; when null, the callbacks are skipped.
         */
        private AnimationListener2 mAnimationListener;

        public void setAnimationListener(AnimationListener2 animationListener) {
            this.mAnimationListener = animationListener;
        }
    }

    /**
     * onCycleStart fires on the tick that shows frame 0; onStopped fires when the tick loop ends.
     */
    public interface AnimationListener2 {
        void onCycleStart();

        void onStopped();
    }
}
