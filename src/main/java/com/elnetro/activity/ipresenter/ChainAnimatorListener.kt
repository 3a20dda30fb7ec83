/*
 * Starts a second animator when the first one ends, and detaches itself from the first so that
 * later runs of it no longer start the second.
 */
package com.elnetro.activity.ipresenter

import android.animation.Animator
import android.animation.ObjectAnimator

class ChainAnimatorListener(
    private val animator: ObjectAnimator,
    private val nextAnimator: ObjectAnimator
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animator.removeListener(this)
        nextAnimator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
