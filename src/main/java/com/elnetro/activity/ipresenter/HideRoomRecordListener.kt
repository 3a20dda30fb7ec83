/*
 * Finishes hiding the room record banner when its slide-out animation ends. The view is set to
 * GONE and its horizontal offset is reset to 0, so the next showing starts from its resting place.
 */
package com.elnetro.activity.ipresenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.RelativeLayout
import com.elnetro.R

class HideRoomRecordListener(private val animator: ObjectAnimator, private val presenter: RoomBaseView) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Detaching first keeps a later reuse of this animator from running this cleanup again.
        animator.removeListener(this)
        (presenter.getViewById(R.id.room_msg_record) as RelativeLayout).visibility = View.GONE
        (presenter.getViewById(R.id.room_msg_record) as RelativeLayout).translationX = 0f
        // The record banner is marked free only after it is actually gone; the next queued one
        // follows.
        presenter.mPresenter.setBannerEnabled(false)
        presenter.mPresenter.pollNextMessage()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
