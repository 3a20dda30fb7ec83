/*
 * Starts the given animator again whenever the watched animation ends. When this listener is
 * attached to that same animator, the animation replays for as long as the listener stays
 * registered.
 */
package com.elnetro.activity.ipresenter

import android.animation.Animator
import android.animation.ObjectAnimator

class PulseAnimatorListener(private val animator: ObjectAnimator) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
