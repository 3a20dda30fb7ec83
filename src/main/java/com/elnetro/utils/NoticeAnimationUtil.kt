/*
 * Drops a notice view in from 116 dp above its resting place with a bouncing two-second slide,
 * keeps it there for three seconds, then slides it back up over one second. When the last step
 * ends, the view is hidden and the "entityallnotice" running flag in RoomNoticeQueueUtil is
 * cleared.
 */
package com.elnetro.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BounceInterpolator
import com.elnetro.activity.ipresenter.RoomNoticeQueueUtil

object NoticeAnimationUtil {
    fun playNoticeAnimation(view: View) {
        // The view is moved to its start offset before the set begins, so it is already off
        // position when a1's start listener makes it visible.
        view.translationY = -MyUtils.dpToPxGlobal(116f).toFloat()
        val a1 = ObjectAnimator.ofFloat(
            view, "translationY",
            -MyUtils.dpToPxGlobal(116f).toFloat(),
            0f
        )
        a1.setDuration(2000)
        a1.setInterpolator(BounceInterpolator())
        a1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Holds the notice on screen before it slides out
        val a2 = ObjectAnimator.ofFloat(
            view, "scaleY",
            1f,
            1f
        )
        a2.setDuration(3000)
        val a3 = ObjectAnimator.ofFloat(
            view, "translationY",
            0f,
            -MyUtils.dpToPxGlobal(116f).toFloat()
        )
        a3.setDuration(1000)
        a3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                RoomNoticeQueueUtil.getInstance().setNoticeRunning(
                    "entityallnotice", false
                )
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        val animationSet = AnimatorSet()
        // Runs a1, a2 and a3 one after another, 2000 + 3000 + 1000 = 6000 ms in all, so the hide
        // and the flag reset in a3's listener happen only at the very end of that run.
        animationSet.playSequentially(a1, a2, a3)
        animationSet.start()
    }
}
