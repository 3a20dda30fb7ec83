/*
 * Shows a room broadcast: showMessage loads the sender's image, sets the marquee text, then moves
 * the view through three chained translationX animations. Each animator's end listener starts the
 * next: 2 s in from the right, 5 s holding still, 2 s out to the left. After about 9 s the view
 * goes GONE and the callback hears onMessageHidden; the callback is read only when that or a click
 * happens.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.domain.BroadcastMsgUserDomain
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

class RoomBroadcastMsgWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var callback: BroadcastCallback? = null

    init {
        inflateLayout()
    }


    private fun inflateLayout() {
        inflate(context, R.layout.room_broadcast_msg_widget, this)
    }

    fun showMessage(giftBannerBean: BroadcastMsgUserDomain) {

        ImageLoader.getInstance().loadWithPlaceholder(context, 46, findViewById<RoundImageView>(R.id.user_icon), giftBannerBean.profilePathPriority)
        findViewById<MarqueeTextView>(R.id.room_broadcast_content).setScrollText(giftBannerBean.content)
        // A standard TextView marquee scrolls only while the view is selected.
        findViewById<MarqueeTextView>(R.id.room_broadcast_content).isSelected = true

        // Slide in from the right, stay still, then slide out to the left
        val inAnimator = ObjectAnimator.ofFloat(this, "translationX", MyUtils.getScreenWidthPx(context).toFloat(), 0f)
        // Starts one screen width to the right, for example 1080 px on a 1080 px wide screen, and
        // ends at 0.
        inAnimator.duration = 2000

        // Going from 0 to 0 moves nothing; it acts as a 5000 ms timer that holds the banner in
        // place before outAnimator starts.
        val contentAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, 0f)
        contentAnimator.duration = 5000

        val outAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, -MyUtils.getScreenWidthPx(context).toFloat())
        outAnimator.duration = 2000

        inAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Made visible when the slide starts, so a banner left GONE by an earlier run
                // appears again.
                visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                contentAnimator.start()

            }

        })

        contentAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                outAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        outAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                callback?.onMessageHidden()
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        inAnimator.start()
        // Each call replaces the click listener; clicks report crId only when it is above zero.
        setOnClickListener {
            if (giftBannerBean.crId > 0) callback?.onMessageClick(giftBannerBean.crId)
        }
    }

    fun setCallBack(callBack: BroadcastCallback){
        callback = callBack
    }

    interface BroadcastCallback{
        fun onMessageClick(id: Long)
        fun onMessageHidden()
    }

}
