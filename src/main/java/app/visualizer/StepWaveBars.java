/*
 * Draws the same row of rounded bars as RandomWaveBars, but groups them into bands that alternate
 * between a tall and a short height range. initBars sizes barScales and picks a random start delay
 * per bar. createAnimators gives each bar an endlessly repeating animator chosen by its band, and
 * its updates write that bar's scale. draw reads barScales to stretch every bar around the
 * vertical middle.
 */
package app.visualizer;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StepWaveBars extends BarAnimatorBase {
    private final int screenWidth;
    public final float scale = 1.0f;
    float[] barScales = null;
    List<Integer> startDelays = new ArrayList<>();
    Random random = new Random();
    private final int barWidth = 6;
    private final int barGap = 6;

    public StepWaveBars(Activity activity) {
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        initBars();
    }

    private void initBars() {
        // One bar per 12-pixel slot plus one, so a 1080-pixel screen gives 91 bars, each with a
        // matching start delay.
        int barCount = screenWidth / (barWidth + barGap) + 1;
        barScales = new float[barCount];  //数组一个宽度长度的高度数组
        for (int i = 0; i < barCount; i++) {
            barScales[i] = 1.0f;
            startDelays.add(random.nextInt(400));//添加延迟
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float centerY = getHeight() / 2;
        for (int i = 0; i < barScales.length; i++) {
            canvas.save();
            // Bar i is centred at x = 9 + 12 * i.
            canvas.translate((2 + i * 2) * barWidth - barWidth / 2.f, centerY);
            canvas.scale(1f, barScales[i]);//随机刷新
            RectF r = new RectF(0, -getHeight() / 2.5f, barWidth, getHeight() / 2.5f);
            canvas.drawRoundRect(r, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        ValueAnimator animator = null;
        // Band width. With 91 bars, count is 10: bars 0..10 are tall (the first band holds count +
        // 1), 11..20 short, 21..30 tall, and so on to 71..80 short. Bars 81..90 reach the else
        // branch and are tall. With fewer than 9 bars, count is 0 and every bar gets the tall
        // range.
        int count = startDelays.size() / 9;
        for (int i = 0; i < startDelays.size(); i++) {
            final int index = i;
            if (i <= count) {
                // Tall range: the bar shrinks from 80% of the view height to 32% and back.
                animator = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            } else if (i > count && i <= 2 * count) {
                // Short range: the bar moves between 32% and 8% of the view height.
                animator = ValueAnimator.ofFloat(0.4f, 0.1f, 0.4f);
            } else if (i > count && i <= 3 * count) {
                animator = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            } else if (i > count && i <= 4 * count) {
                animator = ValueAnimator.ofFloat(0.4f, 0.1f, 0.4f);
            } else if (i > count && i <= 5 * count) {
                animator = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            } else if (i > count && i <= 6 * count) {
                animator = ValueAnimator.ofFloat(0.4f, 0.1f, 0.4f);
            } else if (i > count && i <= 7 * count) {
                animator = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            } else if (i > count && i <= 8 * count) {
                animator = ValueAnimator.ofFloat(0.4f, 0.1f, 0.4f);
            } else {
                animator = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            }
            // Each bar gets its own period of 500 to 999 ms, so bars in a band drift apart.
            animator.setDuration(500 + random.nextInt(500));  //隨機時間
            // -1 equals ValueAnimator.INFINITE, so the animator repeats until cancelled.
            animator.setRepeatCount(-1);          //重複
            animator.setStartDelay(startDelays.get(i));//添加延迟
            addUpdateListener(animator,
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // index is a per-iteration final copy, so each listener writes only
                            // its own bar.
                            barScales[index] = (float) animation.getAnimatedValue();
                            postInvalidate();
                        }
                    });
            animators.add(animator);
        }
        return animators;
    }
}
