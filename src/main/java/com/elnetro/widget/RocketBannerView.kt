/*
 * Shows a rocket gift banner: showBanner picks a background by stage, fills in the name and
 * avatar, then grows the view from half size while fading it in over one second. A delayed task
 * then hides the view and tells the callback, which is read only when a click or the hide happens.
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
import com.elnetro.domain.GiftBannerBean
import com.elnetro.utils.ImageLoader

class RocketBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {


    init {
        inflateLayout()
    }

    private var callback: BannerCallback? = null


    /**
     * Inflating with this view as root attaches the layout's children to it, so later findViewById
     * calls here find bannerBg, descript and userIcon.
     */
    private fun inflateLayout() {
        inflate(context, R.layout.rocket_banner_view, this)
    }

    fun showBanner(giftBannerBean: GiftBannerBean) {
        // Background depends on the rocket stage; anything above 4 uses the last one
        if (giftBannerBean.stage == 1) {
            ImageLoader.getInstance().loadResourceId(context, R.drawable.rocket_banner_green_bg, findViewById<ImageView>(R.id.bannerBg))

        } else if (giftBannerBean.stage == 2) {
            ImageLoader.getInstance().loadResourceId(context, R.drawable.rocket_banner_blue_bg, findViewById<ImageView>(R.id.bannerBg))

        } else if (giftBannerBean.stage == 3) {
            ImageLoader.getInstance().loadResourceId(context, R.drawable.rocket_banner_purple_bg, findViewById<ImageView>(R.id.bannerBg))

        } else if (giftBannerBean.stage == 4) {
            ImageLoader.getInstance().loadResourceId(context, R.drawable.rocket_banner_four_bg, findViewById<ImageView>(R.id.bannerBg))

        } else {
            // Reached for stage 5 and above, and also for 0 or negative stages, since only 1 to 4
            // are matched.
            ImageLoader.getInstance().loadResourceId(context, R.drawable.rocket_banner_five_bg, findViewById<ImageView>(R.id.bannerBg))

        }

        findViewById<TextView>(R.id.descript).text = giftBannerBean.name
        ImageLoader.getInstance().loadCosImageSized(context, 25, 25, R.drawable.default_head_bg, findViewById<CircleImageView>(R.id.userIcon), giftBannerBean.avatar)


        // The three animators run side by side for 1000 ms each: scale goes 0.5 to 1 on both axes
        // while alpha goes 0.2 to 1.
        val bannerInAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f)
        bannerInAnimator.duration = 1000

        val bannerInAnimatorY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f)
        bannerInAnimatorY.duration = 1000

        val bannerInAnimatorY1 = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f)
        bannerInAnimatorY1.duration = 1000

        // Only the alpha animator has a listener; since all three share one duration, its end
        // marks the end of the entrance.
        bannerInAnimatorY1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

                visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                bannerInAnimatorY1.removeListener(this)
                // Keep the banner on screen for a while, then hide it
                postDelayed({
                    // With the 1000 ms entrance plus this 4500 ms delay, the banner goes GONE
                    // about 5.5 s after showBanner, before onBannerHidden fires.
                    visibility = View.GONE
                    callback?.onBannerHidden()

                }, 4500)

            }

        })

        bannerInAnimator.start()
        bannerInAnimatorY.start()
        bannerInAnimatorY1.start()

        // Each call replaces the click listener, so a click reports the latest banner's crId, and
        // only when it is above zero.
        setOnClickListener {
            if (giftBannerBean.crId > 0) callback?.onBannerClick(giftBannerBean.crId)
        }
    }

    fun setCallBack(callBack: BannerCallback){
        callback = callBack
    }

    interface BannerCallback{
        fun onBannerClick(id: Long)
        fun onBannerHidden()
    }




}
