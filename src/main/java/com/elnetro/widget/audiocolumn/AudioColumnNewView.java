/*
 * Draws a row of thin vertical bars across the screen width that pulse like an audio level meter,
 * centered vertically in the view. The constructor reads the bar color and builds the bars with
 * random start heights in initBars. While the view is attached, AnimationThread posts message 1
 * every 50 ms to animHandler, which steps each bar's height and calls invalidate so onDraw
 * repaints. The thread only sends messages, and bar state is changed only inside handleMessage.
 */
package com.elnetro.widget.audiocolumn;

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
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AudioColumnNewView extends View {
    /**
     * One entry per column, rebuilt by initBars; onDraw paints only while its size equals
     * barCount.
     */
    private final List<AudioBar> bars = new ArrayList<>();
    private final Random random = new Random();

    private int screenWidth;
    private float viewWidth;
    private float viewHeight;
    /**
     * Column i starts at i * (barGap + barWidth), so columns sit every 10 px.
     */
    private final int barGap = 4;
    private final int barWidth = 6;

    /**
     * Height change per tick; initBars overwrites it with 5 when mirrored and 1 otherwise.
     */
    private int animationStep = 2;
    private int barCount;
    /**
     * Never set to true in this class, so every bar gets minBarHeight as its maximum and the
     * seven-column pattern in initBars is not taken.
     */
    private boolean isMirrored = false;
    private boolean isRunning = false;
    private int maxBarHeight;
    private int minBarHeight;

    private final float defaultGap = 10.0F;
    private final float defaultStrokeWidth = 2.0F;
    private final float defaultRadius = 15.0F;
    private AnimationThread animThread = new AnimationThread();
    private final Handler animHandler;
    private int barColor;

    public AudioColumnNewView(Context context) {
        this(context, null);
    }

    public AudioColumnNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioColumnNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A Handler made without a Looper binds to the constructing thread's looper, so bar
        // updates and invalidate run there rather than on AnimationThread.
        animHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // Each bar moves by animationStep inside [max/2, max] and reverses at either
                    // end; at density 3, max is 6 px, so a growing bar at 5 goes to 6 and turns,
                    // then falls through 5 and 4 to 3 and turns again.
                    for (int i = 0; i < bars.size(); i++) {
                        AudioBar item = bars.get(i);
                        int max = item.getMaxHeight();

                        if (item.isGrowing()) {
                            // Taken when a bar sits exactly on max while still flagged growing,
                            // such as a random start height equal to max; it steps down at once.
                            if (item.getCurrentHeight() == max) {
                                item.setCurrentHeight(item.getCurrentHeight() - animationStep);
                                item.setGrowing(false);
                            } else {
                                int next = item.getCurrentHeight() + animationStep;
                                // An overshoot is clamped, so the height never passes max.
                                if (next > max) {
                                    item.setCurrentHeight(max);
                                    item.setGrowing(false);
                                } else if (next == max) {
                                    item.setCurrentHeight(next);
                                    item.setGrowing(false);
                                } else if (next < max) {
                                    item.setCurrentHeight(next);
                                }
                            }
                        } else {
                            // The same turn-around at the floor, where max/2 uses integer division
                            // (max 7 gives 3).
                            if (item.getCurrentHeight() == max / 2) {
                                item.setCurrentHeight(item.getCurrentHeight() + animationStep);
                                item.setGrowing(true);
                            } else {
                                int next = item.getCurrentHeight() - animationStep;
                                if (next < max / 2) {
                                    item.setCurrentHeight(max / 2);
                                    item.setGrowing(true);
                                } else if (next == max / 2) {
                                    item.setCurrentHeight(next);
                                    item.setGrowing(true);
                                } else if (next > max / 2) {
                                    item.setCurrentHeight(next);
                                }
                            }
                        }
                    }

                    // One redraw per tick, after every bar has moved.
                    invalidate();
                }
            }
        };

        // The hex string is the fallback color when the barColor attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioColumnNewView, defStyleAttr, 0);
        barColor = typedArray.getColor(R.styleable.AudioColumnNewView_barColor, Color.parseColor("#17ffffff"));
        typedArray.recycle();

        initBars(context);
    }

    private void initBars(Context context) {
        screenWidth = MyUtils.getScreenWidthPx(context);
        // Sized from the screen, not the view: 1080 px gives 1080 / 10 + 1 = 109 bars.
        barCount = (screenWidth / (barGap + barWidth)) + 1;
        maxBarHeight = MyUtils.dpToPx(context, 10.0F);
        minBarHeight = MyUtils.dpToPx(context, 2.0F);

        bars.clear();
        int max;
        int j = 0;
        int count = 0;
        if (isMirrored) {
            animationStep = 5;
        } else {
            animationStep = 1;
        }

        // In mirrored mode count reaches 7 at i = 6, 13, 20 and so on and flips j, so the first
        // six columns get full height and groups of seven then alternate between half and full.
        for (int i = 0; i < barCount; i++) {
            AudioBar bar = new AudioBar();
            if (isMirrored) {
                count++;
                if (count == 7) {
                    j ^= 1; // j = 1 ~ j = 0
                    count = 0; // reset lại đếm
                }
                if (j != 0) // mỗi 7 cột đổi giữa nửa chiều cao và chiều cao đầy đủ
                    max = (maxBarHeight / 2);
                else
                    max = maxBarHeight;

                bar.setMaxHeight(max);
            } else {
                bar.setMaxHeight(minBarHeight);
            }

            // (nextInt(7) + 1) / 7 ranges from 1/7 to 1, so after truncation the start height lies
            // from max/2 to max; max 20 gives 11 to 20.
            int init = (int) (bar.getMaxHeight() / 2 + (float) (random.nextInt(7) + 1) / 7f * (float) bar.getMaxHeight() / 2f);
            bar.setCurrentHeight(init); // chiều cao ban đầu ngẫu nhiên giữa nửa và toàn bộ chiều cao tối đa

            // Odd indices start growing and even ones shrinking, so neighbours first move in
            // opposite directions.
            bar.setGrowing(((i + 1) % 2 == 0));
            bars.add(bar);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A Paint built each frame picks up the latest barColor.
        Paint paint = new Paint();
        paint.setColor(barColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        if (bars.size() == barCount) {
            for (int i = 0; i < barCount; i++) {
                AudioBar bar = bars.get(i);
                // margin is half the space the bar leaves in the band; with viewHeight 40,
                // maxBarHeight 20 and height 12, margin is 4, top 10 + 4 = 14 and bottom 20 - 4 +
                // 10 = 26.
                float margin = (maxBarHeight - bar.getCurrentHeight()) / 2;
                // căn giữa cột theo chiều dọc
                canvas.drawRect(new RectF(i * barGap + i * barWidth, (viewHeight - maxBarHeight) / 2f + margin, i * barGap + (i + 1) * barWidth, maxBarHeight - margin + (viewHeight - maxBarHeight) / 2f), paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Only the drawing band shrinks; the per-bar maxima stored by initBars keep their values.
        if (maxBarHeight > viewHeight && viewHeight > 0)
            maxBarHeight = (int) viewHeight;
    }

    /**
     * No invalidate here; the new color appears on the next animation redraw.
     */
    public void setColor(int color) {
        barColor = color;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isRunning = true;
        // A new thread on each attach, since a Thread object can be started only once.
        animThread = new AnimationThread();
        animThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The interrupt wakes the thread from sleep and ends its loop through
        // InterruptedException; removeMessages drops ticks still queued.
        animThread.interrupt();
        animHandler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    private class AnimationThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                while (true) {
                    if (isRunning) {
                        // About 20 ticks a second.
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
