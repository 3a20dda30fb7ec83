/*
 * Pulses the view's alpha from 0 up to 1, holds it, and fades it back to 0, and passes every
 * animator callback on to the registered RippleStateListeners. Duration and repeat count come from
 * the XML attributes or the setters. The animator is built on the first startAnimation, and
 * endAnimation or detaching from the window stops it.
 */
package com.elnetro.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnetro.R;

import java.util.ArrayList;
import java.util.List;

public class SpeakEffectView extends ImageView implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * setRippleStateListener keeps this free of duplicates, and onDetachedFromWindow empties it.
     */
    private final List<RippleStateListener> listeners = new ArrayList<>();
    private ValueAnimator animator;
    private ObjectAnimator alphaAnimator;

    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private int currentRadius;
    private int duration;
    private final int maxRadius = 76;
    private final int minRadius = 51;

    private int radius;

    private int repeatCount;
    private float strokeWidth;

    /**
     * Index 0 gives the duration (default 2500 ms) and index 1 the repeat count (default 1).
     * Repeat count means extra runs, so the defaults give two pulses lasting 5000 ms in total.
     */
    private void readAttributes(@Nullable AttributeSet attributeSets) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSets, R.styleable.SpeakEffectView, 0, 0);
        duration = typedArray.getInteger(0, 2500);
        // Keeps the view invisible until a pulse starts.
        setAlpha(0f);
        repeatCount = typedArray.getInteger(1, 1);
        typedArray.recycle();
        currentRadius = radius;
    }

    /**
     * end jumps to the last keyframe (alpha 0) and fires onAnimationEnd.
     */
    public void endAnimation() {
        if (alphaAnimator != null) {
            alphaAnimator.end();
        }
    }

    /**
     * Duration, repeat count and interpolator are read only when the animator is first built, so
     * setter calls made after the first start do not change it.
     */
    public void startAnimation() {
        if (alphaAnimator == null) {
            // The four keyframes split the animated fraction into equal thirds: fade in, hold,
            // fade out, before the interpolator reshapes the timing.
            alphaAnimator = ObjectAnimator.ofFloat(this, "alpha",
                    0.0f, 1.0f, 1.0f, 0.0f);
            alphaAnimator.setDuration(duration);
            alphaAnimator.setRepeatCount(repeatCount);
            alphaAnimator.setInterpolator(interpolator);
            alphaAnimator.addListener(this);
            alphaAnimator.addUpdateListener(this);
            alphaAnimator.start();
        } else if (!alphaAnimator.isRunning()) {
            alphaAnimator.start();
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    public SpeakEffectView(Context context) {
        this(context, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        currentRadius = radius;
        for (RippleStateListener listener : listeners) {
            listener.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls this after a cancel as well, so the alpha is also reset to 0 when the
        // pulse is cancelled.
        currentRadius = radius;
        setAlpha(0f);
        for (RippleStateListener listener : listeners) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        for (RippleStateListener listener : listeners) {
            listener.onAnimationRepeat(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        for (RippleStateListener listener : listeners) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        for (RippleStateListener listener : listeners) {
            listener.onAnimationUpdate(animation);
        }
    }

    /**
     * Stops both animators and drops all listeners, so callers must register their listeners again
     * after the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        clearListeners();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setRadius(int radiusDp) {
        this.radius = radiusDp;
        this.currentRadius = radiusDp;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /**
     * Duplicates are detected with the listener's equals method.
     */
    public void setRippleStateListener(@NonNull RippleStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setStrokeWidth(int strokeWidthDp) {
        this.strokeWidth = strokeWidthDp;
    }

    public SpeakEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SpeakEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public interface RippleStateListener {

        void onAnimationCancel(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationRepeat(Animator animation);

        void onAnimationStart(Animator animation);

        void onAnimationUpdate(ValueAnimator animation);
    }
}
