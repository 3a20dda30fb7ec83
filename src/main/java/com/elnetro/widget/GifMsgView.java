package com.elnetro.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows an animated picture (a gif expression on a seat) for a set time. The caller sets the
 * drawable, the play time in milliseconds ({@link #setDuration(int)}) and a listener, then calls
 * {@link #show()}. When the time is up the picture is removed and the listener is told once; the
 * listener is then dropped, so the next play needs its own. {@link #clearAnimation()} stops a play
 * without telling the listener.
 */
@SuppressLint("AppCompatCustomView")
public class GifMsgView extends ImageView {

    /**
     * Told when a play has run its time.
     */
    public interface AnimatorFinishListener {
        void onAnimatorFinish();
    }

    /**
     * The same listener under the name the room views use.
     */
    public interface OnAnimatorFinishListener extends AnimatorFinishListener {
    }

    private int duration;
    private AnimatorFinishListener finishListener;
    private ValueAnimator playTimer;

    public GifMsgView(Context context) {
        this(context, null);
    }

    public GifMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Play time of the next {@link #show()}, in milliseconds.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAnimatorFinishListener(AnimatorFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * Makes the view visible and starts the play timer; a play still running is replaced.
     */
    public void show() {
        setVisibility(VISIBLE);
        startAnimator();
    }

    /**
     * Starts the play timer for the current picture.
     */
    public void startAnimator() {
        cancelTimer();
        playTimer = ValueAnimator.ofFloat(0f, 1f);
        playTimer.setDuration(Math.max(0, duration));
        playTimer.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finishPlay();
                }
            }
        });
        playTimer.start();
    }

    private void finishPlay() {
        playTimer = null;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        setImageDrawable(null);
        AnimatorFinishListener listener = finishListener;
        finishListener = null;
        if (listener != null) {
            listener.onAnimatorFinish();
        }
    }

    private void cancelTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }

    /**
     * Stops a running play (and any view animation) without telling the listener.
     */
    @Override
    public void clearAnimation() {
        super.clearAnimation();
        cancelTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
