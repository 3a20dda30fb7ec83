/*
 * Shows a lucky-gift reward banner. showBanner loads the sender avatar and builds an HTML
 * description from a string resource, filled with the shortened receiver name, the rate and the
 * coin amount. It also shows the rate in a separate label. It then runs the same one-second grow
 * and fade-in as the other room banners, holds for 4.5 s, hides the view and calls onBannerHidden.
 * Clicks forward a positive crId.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.domain.GiftBannerBean
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import kotlinx.android.synthetic.main.luck_gift_room_banner.view.*

class RoomLuckGiftBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface RoomLuckGiftBannerCallBack {
        @Suppress("unused")
        fun onGiftClick(id: Long)
        fun onBannerHidden()
    }

    // Stays null until setCallBack, so hide and click notifications are skipped before then.
    private var callBack: RoomLuckGiftBannerCallBack? = null
    private val bannerContext: Context = context

    init {
        initViews()
    }

    private fun initViews() {
       View.inflate(bannerContext, R.layout.luck_gift_room_banner, this)
    }

    fun showBanner(giftBannerBean: GiftBannerBean) {
        ImageLoader.getInstance().loadCosImageSized(bannerContext, 46, 46, R.drawable.default_head_bg, user_icon, giftBannerBean.avatar)

        var toName = giftBannerBean.toName
        // Names longer than five characters keep their first five plus "...", e.g. "Alexandra"
        // becomes "Alexa..."; shorter names stay as they are.
        if (toName.length > 5) {
            toName = (toName.subSequence(0, 5).toString() + "...")
        }
        val sourceStr = MyUtils.getStringResource(R.string.luckreward_room_banner)
        // The placeholders are filled in order: receiver name, rate, coin. Html.fromHtml then
        // renders any markup in the resource as styled text.
        val targetStr = sourceStr.format(toName, giftBannerBean.rate.toString(), giftBannerBean.coin.toString())
        descTv.text = Html.fromHtml(targetStr)
        rewardRate.text = giftBannerBean.rate.toString()

        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f).setDuration(1000)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f).setDuration(1000)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1.0f).setDuration(1000)
        // The alpha animator alone drives visibility: the view shows when it starts, and the
        // delayed hide is scheduled when it ends.
        alpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                alpha.removeListener(this)
                // Hides 4500 ms after the fade-in finishes, then notifies the owner.
                postDelayed({
                    visibility = View.GONE
                    callBack?.onBannerHidden()
                }, 4500)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        scaleX.start()
        scaleY.start()
        alpha.start()

        // Each showBanner replaces the click listener, so only the current bean's crId is
        // reported, and only when it is above zero.
        setOnClickListener { view: View ->
            if (giftBannerBean.crId > 0) {
                callBack?.onGiftClick(giftBannerBean.crId)
            }
        }
    }

    fun setCallBack(callBack: RoomLuckGiftBannerCallBack) {
        this.callBack = callBack
    }
}
