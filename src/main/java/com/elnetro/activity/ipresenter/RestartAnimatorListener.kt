/*
 * On each end of the watched animation, the held animator is started again. If both are the same
 * object, the animation loops until this listener is removed.
 */
package com.elnetro.activity.ipresenter

import android.animation.Animator
import android.animation.ObjectAnimator

class RestartAnimatorListener(private val animator: ObjectAnimator) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
