package com.elnetro.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.elnetro.R;

/**
 * Rings that keep spreading from the center of a seat while it is shown (the speaking seat's
 * ripple): three rings, each growing from the initial radius to the view's edge and fading as it
 * goes. Hiding the view stops them. Initial radius and color come from the WaveRippleView layout
 * attributes, read by index as the other ripple views read them (3 radius, 9 color).
 */
public class WaveRippleView extends View {

    private static final int RING_COUNT = 3;
    private static final long RING_DURATION_MS = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float initialRadius;
    private ValueAnimator animator;
    private float phase;

    public WaveRippleView(Context context) {
        this(context, null);
    }

    public WaveRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveRippleView, 0, 0);
        initialRadius = a.getDimensionPixelSize(3, 47);
        paint.setColor(a.getColor(9, getResources().getColor(R.color.white50)));
        a.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        if (maxRadius <= initialRadius) {
            return;
        }
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < RING_COUNT; i++) {
            // Rings are a third of a cycle apart.
            float fraction = (phase + i / (float) RING_COUNT) % 1f;
            float radius = initialRadius + (maxRadius - initialRadius) * fraction;
            paint.setAlpha((int) (baseAlpha * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        paint.setAlpha(baseAlpha);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void updateAnimation() {
        if (isShown() && isAttachedToWindow()) {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(RING_DURATION_MS);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        phase = (Float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
