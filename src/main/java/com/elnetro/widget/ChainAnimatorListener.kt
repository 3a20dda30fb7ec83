/*
 * Starts a second ObjectAnimator when the first one ends, which lets animators be linked into a
 * sequence one step at a time.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator

class ChainAnimatorListener(private val current: ObjectAnimator, private val next: ObjectAnimator) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Removes itself first, so a restart of the current animator does not start the next one
        // again.
        current.removeListener(this)
        next.start()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
