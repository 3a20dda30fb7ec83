/*
 * Listens to one flying-gift animation. When the move starts it marks the dialog as animating. If
 * the animation is cancelled it stops auto-play. When the batch's last gift lands it schedules
 * removal of the gift views one second later.
 */
package com.elnetro.activity.dialog;

import android.animation.Animator;
import android.widget.FrameLayout;

class FlyGiftAnimatorListener
    implements Animator.AnimatorListener {

    final FrameLayout box;
    final FlyGiftRunnable runnable;

    FlyGiftAnimatorListener(FlyGiftRunnable flygiftrunnable, FrameLayout framelayout)
    {
        runnable = flygiftrunnable;
        box = framelayout;
    }

        @Override
        public void onAnimationCancel(Animator animator)
        {
            runnable.dialog.setAutoState(false);
        }

        @Override
        public void onAnimationEnd(Animator animator)
        {
            // Only the gift at the last index triggers cleanup, so earlier gifts stay on screen
            // until the final one ends.
            if(runnable.index == runnable.result.size() - 1) {
                runnable.dialog.resultContainer.postDelayed(new FlyGiftRemoveRunnable(this), 1000L);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator)
        {
        }

        @Override
        public void onAnimationStart(Animator animator)
        {
            runnable.dialog.isAnimating = true;
        }
}
