/*
 * Shows a reward banner. It loads the sender's avatar and fills an HTML message from the gift
 * name, count and price, then pops the view in with a one-second scale-and-fade. When the fade
 * ends, the banner stays for 4.5 seconds, then hides and reports dismissal through the callback.
 * The callback also receives taps that carry a chat room id.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnetro.R
import com.elnetro.domain.EggBannerMsgDomain
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

class LuckBoxRewardBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    interface RewardCallback {
        fun onBannerClick(chatRoomId: Long)
        fun onBannerDismissed()
    }

    /**
     * Views found by id are kept so later lookups skip findViewById, but ids that are not found
     * are never cached.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private fun findCachedViewById(id: Int): View? {
        var view = viewCache.get(id);
        if (view == null) {
            view = findViewById<View>(id)
            view?.let {
                viewCache.put(id, it)
            }
        }
        return view;
    }

    private var callBack: RewardCallback? = null

    init {
        // Inflates into this view itself, so the child ids that showBanner reads exist from
        // construction.
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.luck_box_banner_view, this)
    }

    fun showBanner(bannerDomain: EggBannerMsgDomain) {
        ImageLoader.getInstance().loadCosHead(
            context,
            46,
            findCachedViewById(R.id.eggUsericon) as CircleImageView,
            bannerDomain.profilePath
        )

        val contentStr =
            MyUtils.getStringResource(R.string.luck_box_reward_banner)
        // For example, giftName "Rose" and giftNum 3 give "Rose X3" for the first placeholder, and
        // the price fills the second.
        val msg = bannerDomain.giftName + " X" + bannerDomain.giftNum
        val rouletteStr =
            String.format(contentStr, msg, bannerDomain.giftPrice.toString())
        (findCachedViewById(R.id.eggContent) as TextView).text = Html.fromHtml(rouletteStr)

        // All three animators start together and run in parallel, from half size and 0.2 alpha to
        // full.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f)
        scaleX.duration = 1000

        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f)
        scaleY.duration = 1000

        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f)
        alpha.duration = 1000

        // Attached only to the alpha animator, so showing and hiding follow the fade alone.
        val endListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                this@LuckBoxRewardBannerView.visibility = View.VISIBLE
            }

            private fun hideBanner(view: LuckBoxRewardBannerView) {
                view.visibility = View.GONE
                view.callBack?.onBannerDismissed()
            }

            override fun onAnimationEnd(animation: Animator) {
                alpha.removeListener(this)
                // Hides 4.5 s after the fade ends, about 5.5 s after showBanner was called.
                postDelayed({ hideBanner(this@LuckBoxRewardBannerView) }, 4500)
            }
        }
        alpha.addListener(endListener);
        scaleX.start()
        scaleY.start()
        alpha.start()

        // Replaces any earlier click listener, and taps do nothing when crId is 0 or negative.
        setOnClickListener { view ->
            if (bannerDomain.crId > 0) {
                callBack?.onBannerClick(bannerDomain.crId)
            }
        }
    }

    fun setCallBack(callBack: RewardCallback) {
        this.callBack = callBack
    }
}
