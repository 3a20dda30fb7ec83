/*
 * Shows a short-lived banner announcing a game reward. One message domain supplies the winner's
 * avatar, an amount, the game name and its icon, and then the view grows and fades in over one
 * second. When the fade-in ends, the banner waits 4.5 seconds, hides itself and calls onDismiss. A
 * tap while it is shown reports the message's crId, and both events reach a caller only after
 * setCallBack.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.MsgTextDomian
import com.elnetro.utils.ImageLoader

class CommonGameRewardBanner @JvmOverloads constructor(private val ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(ctx, attrs, defStyle) {

    private var callback: RewardBannerListener? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(ctx, R.layout.common_game_reward_banner, this)
    }

    fun bindBanner(bannerDomain: MsgTextDomian) {
        ImageLoader.getInstance().loadCosHead(ctx, 46, findViewById<RoundImageView>(R.id.common_game_profile_path), bannerDomain.profileUrl)
        findViewById<TextView>(R.id.common_game_text1).text = bannerDomain.giftNum.toString() + ""
        findViewById<TextView>(R.id.common_game_text2).text = "In " + bannerDomain.gameName
        ImageLoader.getInstance().loadWithError(context, bannerDomain.gameIcon, 0, findViewById<ImageView>(R.id.iv_common_game_icon))
        // Scale starts from half size and alpha from 0.2, and all three run for 1000 ms so they
        // finish together. Only the alpha animator carries the listener that drives visibility and
        // dismissal.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f).setDuration(1000)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f).setDuration(1000)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1.0f).setDuration(1000)
        alpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener detaches itself after firing once. The hide comes 4500 ms after the
                // one-second animation, so the banner stays up about 5.5 seconds from the
                // bindBanner call.
                alpha.removeListener(this)
                postDelayed({
                    // A new bindBanner call does not remove this posted hide. A banner rebound
                    // within the delay still hides, and onDismiss still runs, when the first post
                    // fires.
                    visibility = View.GONE
                    callback?.onDismiss()
                }, 4500)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

        })
        scaleX.start()
        scaleY.start()
        alpha.start()
        this.setOnClickListener({
            // Only a positive crId is reported; with 0 or a negative id the banner ignores taps.
            if (bannerDomain.crId > 0) {
                callback?.onRewardClick(bannerDomain.crId)
            }
        })
    }

    public fun setCallBack(callBack: RewardBannerListener) {
        this.callback = callBack
    }

    interface RewardBannerListener {
        fun onRewardClick(rewardId: Long)
        fun onDismiss()
    }

}
