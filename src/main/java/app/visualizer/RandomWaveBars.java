/*
 * Draws a row of thin rounded bars across the screen width and animates each bar's height on its
 * own. initBars sizes barScales and picks a random start delay per bar. createAnimators makes one
 * endlessly repeating animator per delay, and its updates write that bar's scale. draw reads
 * barScales to stretch each bar around the vertical middle.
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

public class RandomWaveBars extends BarAnimatorBase {
    private final int screenWidth;
    public final float scale = 1.0f;
    float[] barScales = null;
    List<Integer> startDelays = new ArrayList<>();
    Random random = new Random();
    private final int barWidth = 6;
    private final int barGap = 6;

    public RandomWaveBars(Activity activity) {
        screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        initBars();
    }

    private void initBars() {
        // One bar per 12-pixel slot plus one, so a 1080-pixel-wide screen gives 1080 / 12 + 1 = 91
        // bars. startDelays gets the same count, which createAnimators relies on to index
        // barScales.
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
            // Bars sit every 2 * barWidth pixels, centred in their slot: bar 0 at x = 9, bar 1 at
            // x = 21.
            canvas.translate((2 + i * 2) * barWidth - barWidth / 2.f, centerY);
            canvas.scale(1.f, barScales[i]);//随机刷新
            // Unscaled, the bar spans 80% of the view height, centred on centerY by the translate.
            RectF r = new RectF(0, -getHeight() / 2.5f, barWidth, getHeight() / 2.5f);
            canvas.drawRoundRect(r, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < startDelays.size(); i++) {
            final int barIndex = i;
            // Bars only sway between 16% and 8% of the view height. Durations of 500 to 999 ms let
            // the bars drift out of step.
            ValueAnimator animator = ValueAnimator.ofFloat(0.2f, 0.1f, 0.2f);
            animator.setDuration(500 + random.nextInt(500));  //隨機時間
            animator.setRepeatCount(ValueAnimator.INFINITE);          //重複
            animator.setStartDelay(startDelays.get(i));//添加延迟
            addUpdateListener(animator,
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            barScales[barIndex] = (float) animation.getAnimatedValue();
                            postInvalidate();
                        }
                    });
            animators.add(animator);
        }
        return animators;
    }
}
