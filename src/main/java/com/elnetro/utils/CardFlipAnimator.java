package com.elnetro.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Flips a card around its vertical axis. The card is a view holding a front child and a back
 * child; whichever side faces the viewer is shown and the other hidden, switching each time the
 * turn passes an edge-on angle (90, 270, ... degrees). When a turn ends the card is put back
 * square (rotation 0) with the side it ended on showing, and the listener is told.
 */
public class CardFlipAnimator {

    private static final long DEFAULT_DURATION = 1000;

    private final View target;
    private final View front;
    private final View back;
    private final int repeat;
    private final RotationListener listener;

    private CardFlipAnimator(Builder builder) {
        target = builder.target;
        front = target.findViewById(builder.frontId);
        back = target.findViewById(builder.backId);
        repeat = builder.repeat;
        listener = builder.listener;
    }

    /** Turns the card half a turn {@code repeat} times (as set on the builder), in one second. */
    public void start() {
        rotate(repeat, 180f, DEFAULT_DURATION);
    }

    /**
     * Turns the card by {@code degrees}, {@code times} times in a row, over {@code duration}
     * milliseconds in all.
     */
    public void rotate(int times, float degrees, long duration) {
        final boolean backShownAtStart = back != null && back.getVisibility() == View.VISIBLE;
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ROTATION_Y, 0f, degrees * times);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float angle = (Float) animation.getAnimatedValue();
            boolean flipped = ((int) ((Math.abs(angle) + 90f) / 180f)) % 2 == 1;
            showBack(flipped != backShownAtStart);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                target.setRotationY(0f);
                if (listener != null) {
                    listener.onRotationEnd(target, back != null && back.getVisibility() == View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    private void showBack(boolean showBack) {
        if (front != null) {
            front.setVisibility(showBack ? View.INVISIBLE : View.VISIBLE);
        }
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Told when a turn has ended. */
    public interface RotationListener {

        /**
         * @param card      the card view
         * @param backShown whether the card ended with its back side showing
         */
        void onRotationEnd(View card, boolean backShown);
    }

    /** Collects the card view, its two sides, the number of half turns and the listener. */
    public static class Builder {
        private final View target;
        private int frontId;
        private int backId;
        private int repeat = 1;
        private RotationListener listener;

        public Builder(View target) {
            this.target = target;
        }

        /** The ids of the card's front and back child views. */
        public Builder setRes(int frontId, int backId) {
            this.frontId = frontId;
            this.backId = backId;
            return this;
        }

        public Builder setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Builder setListener(RotationListener listener) {
            this.listener = listener;
            return this;
        }

        public CardFlipAnimator build() {
            return new CardFlipAnimator(this);
        }
    }
}
