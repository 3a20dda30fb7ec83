/*
 * Shows the falling-packet animation as a transparent TextureView added over an activity's decor
 * view and reports progress through Callback2. start() refuses a second run while one is active,
 * calls onPrepare(), then builds the view and a new RainRenderer, which serves as the view's
 * surface listener and is started as a thread. The renderer's onStart and onEnd hooks are posted
 * to the UI thread to show the view, or to remove it and clear the fields so start() can run
 * again. Touches go to hitTest(), and a hit reports onDropTapped() and starts the burst.
 */
package redpacket.rain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class RedPacketOverlay {
    private final Activity activity;
    private RainRenderer renderer;
    private TextureView textureView;
    private boolean started;
    private Callback2 callback;

    public RedPacketOverlay(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called after hitTest() has already marked the drop; the burst is requested only while a
     * renderer exists.
     */
    private void onDropHit(int index) {
        if (renderer != null) {
            callback.onDropTapped();
            renderer.explodeDrop(index);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void startRain(int dropCount) {
        textureView = new TextureView(activity);
        textureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    int index = renderer.hitTest(x, y);
                    if (index >= 0) {
                        onDropHit(index);
                        return true; // 当下落物被点击时，消耗事件
                    }
                    // Returning false on a miss lets views below receive the touch; the rest of
                    // that gesture then also bypasses this view.
                    return false; // 让事件传递给下层
                }
                // Moves and lifts that reach this view are consumed.
                return true; // 其他事件消耗
            }
        });
        textureView.setOpaque(false);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(textureView);
        renderer = new RainRenderer(activity.getResources(), dropCount);
        renderer.setOnStateChangeListener(new RainRenderer.StateListener() {
            @Override
            public void onEnd() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHide();
                        if (textureView != null) {
                            textureView.setVisibility(View.GONE);
                            textureView.setSurfaceTextureListener(null);
                            ((ViewGroup) activity.getWindow().getDecorView()).removeView(textureView);
                            // Clearing the view and renderer and resetting started lets a later
                            // start() build a fresh view and thread.
                            textureView = null;
                            renderer = null;
                            started = false;
                        }
                    }
                });
            }

            @Override
            public void onStart() {
                if (textureView == null) {
                    return;
                }
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (textureView != null) {
                            textureView.setVisibility(View.VISIBLE);
                            callback.onShow();
                        }
                    }
                });
            }
        });

        textureView.setSurfaceTextureListener(renderer);
        renderer.start();
    }

    /**
     * 启动红包下落动画
     *
     * @param dropCount 下落红包的数量
     * @param callback  下落过程的回调
     * @return 如果启动成功返回 true，已在运行时返回 false
     */

    public boolean start(int dropCount, Callback2 callback) {
        if (started) {
            return false;
        }
        started = true;
        this.callback = callback;
        this.callback.onPrepare();
        startRain(dropCount);
        return true;
    }

    /**
     * stopRendering() fires onEnd, leading to the same teardown as when the drops run out.
     */
    public void stop() {
        if (renderer != null) {
            renderer.stopRendering();
        }
    }

    /**
     * 红包下落动画过程的回调
     */
    public interface Callback2 {
        /**
         * 执行于动画开始前
         */
        void onPrepare();

        /**
         * 执行于安卓UI线程，渲染线程开始时调用，此时动画视图已设为可见
         */
        void onShow();

        /**
         * 执行于安卓UI线程，动画结束时调用
         */
        void onHide();

        /**
         * 当一个红包下落物被点击时调用
         */
        void onDropTapped();
    }

}
