/*
 * Draws a row of bars across the screen width that pulse like an audio meter, drawn in a band at
 * the top of the view. initBars sizes the row from the Activity's display and seeds each bar with
 * a random height. While attached, AnimationThread posts message 1 every 50 ms to animHandler,
 * which moves each bar between half and all of its maximum and invalidates, so onDraw repaints.
 * The thread only sends messages, and bar state changes only inside handleMessage.
 */
package com.elnetro.widget.audiocolumn;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.elnetro.R;
import com.elnetro.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AudioColumnView extends View {
    private final List<AudioBar> bars = new ArrayList<>();
    private final Random random = new Random();

    private int screenWidth;
    private float viewWidth;
    private float viewHeight;
    private final int barGap = 4;
    /**
     * Set once in the constructor to 6 px, so columns sit every 10 px with barGap.
     */
    private final int barWidth;

    private int animationStep = 2;
    private int barCount;
    private boolean isMirrored = false;
    /**
     * volatile so the true written in onAttachedToWindow is seen by the loop in AnimationThread.
     */
    private volatile boolean isRunning;
    private int maxBarHeight;
    private int minBarHeight;

    private AnimationThread animThread = new AnimationThread();
    private final Handler animHandler;
    private int barColor;

    public AudioColumnView(Context context) {
        this(context, null);
    }

    public AudioColumnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        barWidth = 6;
        animationStep = 2;
        isRunning = false;
        isMirrored = false;

        // Bound to the looper of the thread that builds the view, so handleMessage and invalidate
        // run there.
        animHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    for (int i = 0; i < bars.size(); i++) {
                        AudioBar bar = bars.get(i);
                        int max = bar.getMaxHeight();

                        // At density 3 the max is 60 px and step 2, so a bar at 58 growing reaches
                        // 60 and turns, then falls 58, 56, down to 30 and turns back.
                        if (bar.isGrowing()) {
                            // Taken when a growing bar already equals max, for example a random
                            // start height of max.
                            if (bar.getCurrentHeight() == max) {
                                bar.setCurrentHeight(bar.getCurrentHeight() - animationStep);
                                bar.setGrowing(false);
                            } else {
                                int next = bar.getCurrentHeight() + animationStep;
                                // Clamps an overshoot so the height never exceeds max.
                                if (next > max) {
                                    bar.setCurrentHeight(max);
                                    bar.setGrowing(false);
                                } else if (next == max) {
                                    bar.setCurrentHeight(next);
                                    bar.setGrowing(false);
                                } else if (next < max) {
                                    bar.setCurrentHeight(next);
                                }
                            }
                        } else {
                            // Mirror of the growing branch at the floor max/2, computed with
                            // integer division.
                            if (bar.getCurrentHeight() == max / 2) {
                                bar.setCurrentHeight(bar.getCurrentHeight() + animationStep);
                                bar.setGrowing(true);
                            } else {
                                int next = bar.getCurrentHeight() - animationStep;
                                if (next < max / 2) {
                                    bar.setCurrentHeight(max / 2);
                                    bar.setGrowing(true);
                                } else if (next == max / 2) {
                                    bar.setCurrentHeight(next);
                                    bar.setGrowing(true);
                                } else if (next > max / 2) {
                                    bar.setCurrentHeight(next);
                                }
                            }
                        }
                    }

                    invalidate();
                }
            }
        };

        // Falls back to the hex color when no barColor attribute is given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioColumnView, defStyleAttr, 0);
        barColor = typedArray.getColor(R.styleable.AudioColumnView_barColor, Color.parseColor("#17ffffff"));

        typedArray.recycle();

        initBars(context);
    }

    private void initBars(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException; the width is the
        // whole display's, not the view's.
        screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // One bar per 10 px plus one: 1080 px gives 109 bars.
        barCount = (screenWidth / (barGap + barWidth)) + 1;
        // The mirrored pattern uses maxBarHeight; otherwise every bar's maximum is minBarHeight.
        maxBarHeight = DensityUtils.dpToPx(context, 50.0F);
        minBarHeight = DensityUtils.dpToPx(context, 20.0F);

        bars.clear();
        int max;
        int j = 0;
        int count = 0;
        // isMirrored is never set to true in this class, so the step here is 2.
        if (isMirrored)
            animationStep = 5;
        else
            animationStep = 2;
        for (int i = 0; i < barCount; i++) {
            AudioBar bar = new AudioBar();
            if (isMirrored) {
                count++;
                // count hits 7 at i = 6, 13, 20 and so on, flipping j so height groups alternate.
                if (count == 7) {
                    j ^= 1; // j = 1 ~ j = 0
                    count = 0; // reset lại đếm
                }
                if (j != 0) // mỗi 7 cột đổi giữa nửa chiều cao và chiều cao đầy đủ
                    max = (maxBarHeight / 2);
                else
                    max = maxBarHeight;


                bar.setMaxHeight(max);
            } else
                bar.setMaxHeight(minBarHeight);

            // (nextInt(7) + 1) / 7 spans 1/7 to 1, so the start height truncates to a value from
            // max/2 to max; max 60 gives 34 to 60.
            int init = (int) (bar.getMaxHeight() / 2 + (float) (random.nextInt(7) + 1) / 7f * (float) bar.getMaxHeight() / 2f);
            bar.setCurrentHeight(init); // chiều cao ban đầu ngẫu nhiên giữa nửa và toàn bộ chiều cao tối đa

            // Odd indices start growing, even ones shrinking.
            bar.setGrowing(((i + 1) % 2 == 0));
            bars.add(bar);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(barColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Paints nothing when the list size differs from barCount.
        if (bars.size() == barCount) {
            for (int i = 0; i < barCount; i++) {
                AudioBar bar = bars.get(i);
                // Half the band space the bar leaves empty; the integer division drops an odd
                // pixel.
                float margin = (maxBarHeight - bar.getCurrentHeight()) / 2;

                // Centered in a band from y = 0 to maxBarHeight: with maxBarHeight 150 and height
                // 60, margin 45 gives top 45 and bottom 105.
                canvas.drawRect(new RectF(i * barGap + i * barWidth, margin, i * barGap + (i + 1) * barWidth, maxBarHeight - margin), paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Shrinks only the drawing band; the per-bar maxima from initBars keep their values.
        if (maxBarHeight > viewHeight && viewHeight > 0)
            maxBarHeight = (int) viewHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isRunning = true;
        // Each attach starts a new thread, since a Thread object starts only once.
        animThread = new AnimationThread();
        animThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The interrupt wakes sleep, and the InterruptedException ends the loop.
        animThread.interrupt();
        super.onDetachedFromWindow();
    }

    public void setColor(int color) {
        // Takes effect on the next tick's redraw, because nothing here invalidates.
        barColor = color;
    }

    private class AnimationThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                while (true) {
                    if (isRunning) {
                        // About 20 ticks per second.
                        animHandler.sendEmptyMessage(1);
                        sleep(50L);
                    }
                }
            } catch (InterruptedException e) {

                e.printStackTrace();
            }
        }
    }
}
