/*
 * Animates falling, spinning, fading bitmaps across the screen. setImages starts a chain that
 * loads each path through ImageLoader in turn, and after the last path loadNextOrStart shows the
 * view, builds the particles and starts AnimationThread. That thread only posts message 1 to
 * frameHandler about every 33 ms; the handler moves each particle, wraps it back above the top and
 * invalidates, so onDraw paints each bitmap with its angle and fade. TransformState fields serve
 * as plain slots: getPivotY is x, getScaleX is y, getPivotX fall speed, getAlpha sideways drift,
 * getScaleY angle, getTranslateY spin, and getRotation and getTranslateX the bitmap width and
 * height.
 */
package com.elnetro.widget.FallEffectView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.elnetro.Sheng;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.graphics.TransformState;

public class EffectView extends View {
    private final Context context;
    //所要绘制的所有形状
    private final List<TransformState> particles = new ArrayList<>();
    // 动画线程
    private AnimationThread animThread = new AnimationThread();
    private final float fallSpeed = 8;
    private final float spacing = 200;//每轮图片重复时的纵向间隔
    private Paint paint;
    private Matrix matrix;
    private ColorMatrix colorMatrix;
    //屏幕的宽度
    private int screenWidth;//像素
    //屏幕的高度
    private int screenHeight;//同上

    //渐变开始的y值
    private int fadeStartY;

    //形状的数量，基于屏幕的高度
    private float particleDensity = 20;
    private List<String> imagePaths;
    private List<Bitmap> bitmaps;
    /**
     * Used by the handler to pick a fresh x on wrap; spawnParticles uses its own local Random.
     */
    private final Random random = new Random();
    // 线程控制字段
    private boolean running = false;

    // 用来接收子线程向主线程传递的数据
    private final Handler frameHandler = new Handler() {
        // Runs on the looper of the thread that constructed the view, since the Handler is built
        // with no looper argument, so particles are moved there and not on AnimationThread.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // 根据Message的what分别进行处理
            switch (msg.what) {
                case 1:
                    // 更改所有形状的位置
                    for (int i = 0; i < particles.size(); i++) {
                        TransformState p = particles.get(i);
                        // x drifts by getAlpha(), one of -2, -1, 0 or 1 px per tick, so a particle
                        // slides left, stays or slides right.
                        p.setPivotY(p.getPivotY() + p.getAlpha());
                        p.setScaleX(p.getScaleX() + p.getPivotX());
                        // getScaleX() serves as the vertical position and getScaleY() as the
                        // angle. Each tick adds getPivotX() to the first and getTranslateY() (2
                        // or 3) degrees to the second.
                        p.setScaleY(p.getTranslateY() + p.getScaleY());
                        // Fade is 1 at fadeStartY and falls linearly with depth: with screenHeight
                        // 2000 and fadeStartY 500, y 1500 gives 0.5 and y 2000 gives 0.25; above
                        // fadeStartY it exceeds 1, for example 1.25 at y 0.
                        p.setFadeAlpha(1 - (p.getScaleX() - fadeStartY) / screenHeight);
                        // Past the bottom, a particle restarts at -getTranslateX() with a new random x.
                        if (p.getScaleX() > screenHeight) {
                            p.setScaleX(-p.getTranslateX());
                            p.setPivotY(random.nextInt(screenWidth));
                        }
                        // The angle starts below 360 and grows by at most 3 per tick, so one
                        // subtraction keeps it under 360.
                        if (p.getScaleY() > 360) {
                            p.setScaleY(p.getScaleY() - 360);
                        }
                    }
                    EffectView.this.invalidate();
                    break;
            }
        }
    };

    public EffectView(Context context) {
        this(context, null);
    }

    public EffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initFields();
    }

    private void initFields() {
        //初始化数据
        matrix = new Matrix();
        paint = new Paint();
        colorMatrix = new ColorMatrix();
        imagePaths = new ArrayList<>();
        bitmaps = new ArrayList<>();
        paint.setAntiAlias(true);
        //得到宽高
        screenWidth = MyUtils.getScreenWidthPx(context);
        // Positions and the wrap limit use these screen sizes, read once here, not the view's own
        // width and height.
        screenHeight = MyUtils.getScreenHeightPx(context);
        //获得屏幕从上到下的四分之一的高度的Y值
        fadeStartY = screenHeight / 4;
    }

    /**
     * Makes screenHeight/200 rows, each holding one particle per loaded bitmap, rows placed
     * spacing (200 px) apart from y 0 down. Example: screenHeight 1920 and 3 bitmaps give a
     * density of 9.6 and a loop bound of 28.8, so 29 particles, the last row at y 1800 holding
     * only two.
     */
    private void spawnParticles() {

        //根据屏幕的高度得到形状的密度（数量）
        particleDensity = screenHeight / 200f;
        //随机对象
        Random random = new Random();
        particles.clear();
        int fishCount = 0;
        float translator = 0;
        //根据形状的密度来进行循环初始化对象信息
        for (int i = 0; i < particleDensity * (bitmaps.size()); i++) {
            TransformState particle = new TransformState();
            // Reaching bitmaps.size() starts a new row: the counter resets, y moves down by
            // spacing and bitmap 0 is used, after which the counter becomes 1.
            if (fishCount == bitmaps.size()) {
                fishCount = 0;
                translator += spacing;
                Bitmap bitmap = bitmaps.get(0);
                particle.setRotation(bitmap.getWidth());
                particle.setTranslateX(bitmap.getHeight());
                particle.setBitmap(bitmap);
            } else {
                Bitmap bitmap = bitmaps.get(fishCount);
                particle.setRotation(bitmap.getWidth());
                particle.setTranslateX(bitmap.getHeight());
                particle.setBitmap(bitmap);
            }
            fishCount++;

            particle.setScaleX(translator);
            particle.setPivotY(random.nextInt(screenWidth));//设置x
            // Falls 8 px per tick, roughly 240 px per second at the thread's 33 ms sleep.
            particle.setPivotX(8f);

            //-2到1之间的随机整数
            particle.setAlpha(random.nextInt(4) - 2);
            //随机旋转角度
            particle.setScaleY(random.nextInt(360));
            //2到3之间的随机值
            particle.setTranslateY(2 + random.nextInt(2));
            //添加到集合
            particles.add(particle);
        }

    }

    /**
     * Loads paths one at a time, each success or failure requesting the next. Only the last one
     * shows the view, spawns particles and starts the thread, if any bitmap loaded. A failed image
     * is skipped.
     */
    private void loadImage(final int index) {
        // Ends the chain when the index runs past the list.
        if (index >= imagePaths.size())
            return;
        String imagePath = imagePaths.get(index);
        ImageLoader.getInstance().loadBitmapWithCallback(Sheng.getInstance(), imagePath, 0,
                new ImageLoader.BitmapCallback() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResourceReady2(Bitmap resource) {
                        // Bitmaps are appended in load order, so a failed path leaves no gap in
                        // the list.
                        bitmaps.add(resource);
                        loadNextOrStart(index);
                    }

                    @Override
                    public void onError() {
                        loadNextOrStart(index);
                    }
                });
    }

    /** Loads the path after index, or after the last one starts the effect if any bitmap loaded. */
    private void loadNextOrStart(int index) {
        if (index < imagePaths.size() - 1) {
            loadImage(index + 1);
        } else if (!bitmaps.isEmpty()) {
            setVisibility(VISIBLE);
            spawnParticles();
            try {
                // A Thread can be started only once, so a finished thread is replaced before
                // start.
                if (animThread == null || !animThread.isAlive()) {
                    animThread = new AnimationThread();
                }
                // Skips start when the existing thread is still running, keeping a single
                // animation thread.
                if (!animThread.isAlive())
                    animThread.start();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 停止线程
     */
    public void stopAnimation() {
        // Only clears the flag; the thread leaves its loop at the next check, after which no more
        // frame messages are posted and the particles stay where they stopped.
        if (animThread != null && animThread.isAlive()) {
            running = false;
        }
    }

    public void setImages(List<String> imagePaths) {
        this.imagePaths.clear();
        this.bitmaps.clear();
        // A null or empty list returns after both lists are cleared, loading nothing.
        if (null == imagePaths || imagePaths.size() <= 0) {
            return;
        }
        // A single path is added twice, so it loads twice and each row holds two copies of that
        // bitmap.
        if (imagePaths.size() == 1) {
            this.imagePaths.addAll(imagePaths);
        }
        this.imagePaths.addAll(imagePaths);
        loadImage(0);
    }

    //重写Ondraw绘制所有形状
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Per particle, the colour filter keeps RGB and scales source alpha by getFadeAlpha().
        for (TransformState p : particles) {
            //矩阵
            matrix.reset();
            //重置颜色矩阵
            colorMatrix.set(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, p.getFadeAlpha(), 0,});
            //paint设置颜色过滤
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

            // Rotates by getScaleY() degrees about a point offset by getRotation()/2 and
            // getTranslateX()/2. preTranslate places the bitmap at (getPivotY(), getScaleX()) before
            // the rotation applies.
            matrix.postRotate(p.getScaleY(), p.getPivotY() + p.getRotation() / 2f, p.getScaleX() + p.getTranslateX() / 2f);
            matrix.preTranslate(p.getPivotY(), p.getScaleX());

            //绘制图像
            canvas.drawBitmap(p.getBitmap(), matrix, paint);
        }
    }


    /**
     * 控制动画执行的线程
     */
    private class AnimationThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // The flag is raised here, when the thread begins, and stopAnimation lowers it to
                // end the loop.
                running = true;
                while (running) {
                    // The thread never touches particles; each message 1 asks the handler for one
                    // frame, about 30 per second.
                    frameHandler.sendEmptyMessage(1);
                    sleep(33);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt during sleep also ends the loop and lowers the flag.
                running = false;
            }
        }
    }


}
