/*
 * An ImageView that travels across its parent from a start point to an end point while scale and
 * alpha animations play, then detaches itself from its parent. Callers set the points, add the
 * view to a ViewGroup, then call one of the play methods. Each path animator produces PointF
 * values through the linear evaluator. Because this view is registered as the update listener of
 * every path animator, onAnimationUpdate moves it to each new point. The view always measures as a
 * fixed 90 dp square, and the 45 dp offset applied each frame puts its middle on the animated
 * point.
 */
package com.elnetro.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

public class AnimationImageView extends ImageView implements ValueAnimator.AnimatorUpdateListener {
    /**
     * start position of animation
     */
    protected PointF startPosition;

    /**
     * center position of animation
     */
    protected PointF centerPosition;

    /**
     * end position of animation
     */
    protected PointF endPosition;

    /**
     * Kept from the constructor so onMeasure can convert dp to pixels.
     */
    protected Context context;
    /**
     * Half of the measured side in pixels, recomputed on each measure; at 320 dpi the 90 dp side
     * is 180 px, so this becomes 90.
     */
    protected int halfSize;

    public AnimationImageView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Callback that playAnimation fires once its whole set ends, just before the view removes
     * itself; playFadeAnimation takes no listener.
     */
    public interface AnimationEndListener {
        void onAnimationFinished();
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public AnimationImageView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        this.context = context;
    }

    /**
     * Type Evaluator that interpolates linearly between the start and end points
     *
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {

        private final PointF center;

        public PointEvaluator(PointF center) {
            this.center = center;
        }

        /**
         * Plain linear blend per axis: at fraction 0.25 from (0,0) to (100,200) this gives
         * (25,50); a fresh PointF is returned for every frame.
         */
        @Override
        public PointF evaluate(float fraction, PointF startValue,
                               PointF endValue) {
            float x = startValue.x
                    + (fraction * (endValue.x - startValue.x));
            float y = startValue.y
                    + (fraction * (endValue.y - startValue.y));

            return new PointF(x, y);
        }

    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: at 480 dpi the factor is 3, so 45 dp becomes
     * 135 px.
     */
    public static float dpToPx(float dp, Context context){
        return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public void playAnimation(final AnimationEndListener listener) {
        // Without both endpoints nothing starts, the listener is not called and the view stays
        // attached.
        if(startPosition == null || endPosition == null) return;

        // position
        ValueAnimator realPathAnimator =
                ValueAnimator.ofObject(new PointEvaluator(centerPosition), startPosition, endPosition);
        realPathAnimator.setDuration(3000);

        // scale
        ObjectAnimator bigX = ObjectAnimator.ofFloat(this, "scaleX", .5f, 1f);
        bigX.setDuration(1500);
        ObjectAnimator bigY = ObjectAnimator.ofFloat(this, "scaleY", .5f, 1f);
        bigY.setDuration(1500);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, .5f);
        scaleX.setDuration(1500);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, .5f);
        scaleY.setDuration(1500);

        // Timeline over 3000 ms: the path runs the whole time, scale grows from 0.5 to 1 in the
        // first 1500 ms, then scaleX and scaleY shrink back to 0.5 once bigY ends, so the shrink
        // finishes together with the path.
        AnimatorSet popAnimatorSet = new AnimatorSet();
        realPathAnimator.addUpdateListener(this);
        popAnimatorSet.play(bigX).with(bigY);
        popAnimatorSet.play(bigY).with(realPathAnimator);
        popAnimatorSet.play(scaleX).after(bigY);
        popAnimatorSet.play(scaleX).with(scaleY);
        popAnimatorSet.addListener(new AnimatorListenerAdapter() {
                      @Override
                      public void onAnimationEnd(Animator animation) {
                          super.onAnimationEnd(animation);
                          // The listener runs before the view is detached; the cast below needs
                          // the view to still sit in a ViewGroup when the set ends.
                          if(listener != null)
                              listener.onAnimationFinished();

                          ((ViewGroup)getParent()).removeView(AnimationImageView.this);
                      }
                  });
        // Set on the AnimatorSet, this interpolator is handed to every child animator, easing path
        // and scale alike.
        popAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        popAnimatorSet.start();
    }

    /**
     * Unlike playAnimation, this also needs centerPosition, since it is the end of the first leg
     * and the start of the second.
     */
    public void playFadeAnimation() {
        if(startPosition == null || endPosition == null) return;

        // position
        ValueAnimator realPathAnimator1 =
                ValueAnimator.ofObject(new PointEvaluator(centerPosition), startPosition, centerPosition);
        realPathAnimator1.setDuration(1200);

        ValueAnimator realPathAnimator2 =
                ValueAnimator.ofObject(new PointEvaluator(centerPosition), centerPosition, endPosition);
        realPathAnimator2.setDuration(1200);
        // Only the second leg accelerates into the end point; the other children keep their
        // default interpolator because the set is given none.
        realPathAnimator2.setInterpolator(new AccelerateInterpolator());

        // scale
        ObjectAnimator bigX = ObjectAnimator.ofFloat(this, "scaleX", .5f, 1f);
        bigX.setDuration(1200);
        ObjectAnimator bigY = ObjectAnimator.ofFloat(this, "scaleY", .5f, 1f);
        bigY.setDuration(1200);
        ObjectAnimator biggerX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 2f);
        biggerX.setDuration(1200);
        ObjectAnimator biggerY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 2f);
        biggerY.setDuration(1200);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 2f, .5f);
        scaleX.setDuration(1200);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 2f, .5f);
        scaleY.setDuration(1200);

        // fade out
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeOut.setDuration(300);

        // SCALE & FADE IN FOR RIPPLING ANIMATION
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        fadeIn.setDuration(300);
        ObjectAnimator fadeInRappleX = ObjectAnimator.ofFloat(this, "scaleX", .25f, .5f);
        fadeInRappleX.setDuration(300);
        ObjectAnimator fadeInRappleY = ObjectAnimator.ofFloat(this, "scaleY", .25f, .5f);
        fadeInRappleY.setDuration(300);

        ObjectAnimator fadeInHalf = ObjectAnimator.ofFloat(this, "alpha", 1f, .5f);
        fadeInHalf.setDuration(700);
        ObjectAnimator fadeInRappleX1 = ObjectAnimator.ofFloat(this, "scaleX", .5f, .25f);
        fadeInRappleX1.setDuration(700);
        ObjectAnimator fadeInRappleY1 = ObjectAnimator.ofFloat(this, "scaleY", .5f, .25f);
        fadeInRappleY1.setDuration(700);

        // Resulting timeline, 4900 ms in all: 0–1200 move from start to center while growing 0.5
        // to 1; 1200–2400 hold at center while growing 1 to 2, with no path update running;
        // 2400–3600 move from center to end while shrinking 2 to 0.5; 3600–3900 fade out;
        // 3900–4200 fade in while scaling 0.25 to 0.5; 4200–4900 drop to half alpha while scaling
        // back to 0.25.
        AnimatorSet popAnimatorSet = new AnimatorSet();
        realPathAnimator2.addUpdateListener(this);
        realPathAnimator1.addUpdateListener(this);
        popAnimatorSet.play(bigY).with(realPathAnimator1);
        popAnimatorSet.play(bigX).with(bigY);
        popAnimatorSet.play(biggerY).with(biggerX);
        popAnimatorSet.play(biggerY).after(realPathAnimator1);
        popAnimatorSet.play(realPathAnimator2).after(biggerY);
        popAnimatorSet.play(scaleX).with(realPathAnimator2);
        popAnimatorSet.play(scaleX).with(scaleY);
        popAnimatorSet.play(fadeOut).after(scaleX);

        popAnimatorSet.play(fadeIn).after(fadeOut);
        popAnimatorSet.play(fadeIn).with(fadeInRappleX);
        popAnimatorSet.play(fadeIn).with(fadeInRappleY);

        popAnimatorSet.play(fadeInHalf).after(fadeIn);
        popAnimatorSet.play(fadeInHalf).with(fadeInRappleX1);
        popAnimatorSet.play(fadeInHalf).with(fadeInRappleY1);

        popAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // No callback is fired here; the view only removes itself, which again needs it to
                // be inside a ViewGroup.
                super.onAnimationEnd(animation);

                ((ViewGroup)getParent()).removeView(AnimationImageView.this);
            }
        });
        popAnimatorSet.start();
    }

    /**
     * Receives frames from each path animator registered in the play methods; subtracting 45 dp,
     * half the 90 dp size from onMeasure, centers the view on the point, e.g. a point at (500,800)
     * px at 320 dpi puts the top-left at (410,710).
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        PointF mPosition = (PointF) valueAnimator.getAnimatedValue();
        this.setX(mPosition.x - dpToPx(45, getContext()));
        this.setY(mPosition.y - dpToPx(45, getContext()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Ignores the parent's measure specs and always reports a 90 dp square, which the 45 dp offset
     * in onAnimationUpdate relies on.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dpToPx(90, context);
        setMeasuredDimension(size, size);
        halfSize = size / 2;
    }

    public void setCenterPosition(PointF centerPosition) {
        this.centerPosition = centerPosition;
    }

    public void setEndPosition(PointF endPosition) {
        this.endPosition = endPosition;
    }

    public void setStartPosition(PointF startPosition) {
        this.startPosition = startPosition;
    }
}
