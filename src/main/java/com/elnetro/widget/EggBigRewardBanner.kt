/*
 * Shows a short-lived banner announcing a gift win. bind fills in the avatar, a shortened nickname
 * and an HTML-formatted message with gift name, count and price, then plays a grow-and-fade-in
 * animation. When the fade ends, a delayed task hides the banner and calls
 * BannerCallback.onDismiss. Tapping the banner reports its crId through onGiftClick. Both paths
 * read callBack at the moment they fire, so the callback must be set by then to receive them.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnetro.R
import com.elnetro.domain.EggBannerMsgDomain
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

class EggBigRewardBanner @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.egg_bigreward_banner, this)
    }

    private var callBack: BannerCallback? = null

    /**
     * Host callbacks: onGiftClick fires only for a positive crId, and onDismiss fires after the
     * banner has been set to GONE.
     */
    interface BannerCallback {
        fun onGiftClick(crId: Long)
        fun onDismiss()
    }

    fun setCallBack(callBack: BannerCallback) {
        this.callBack = callBack
    }

    fun bind(bannerDomain: EggBannerMsgDomain) {
        ImageLoader.getInstance().loadCosHead( context,46,
            findCachedView(R.id.eggUsericon)  as CircleImageView, bannerDomain.getProfilePath())
        var nickName = bannerDomain.nickName
        // Names longer than five characters are cut to five plus an ellipsis, e.g. "Alexander"
        // becomes "Alexa...".
        if (nickName.length > 5) {
            nickName = nickName.subSequence(0, 5).toString() + "..."
        }
        // The string resource takes three arguments in order: nickname, gift name with count such
        // as "Rose X3", and price. The result is parsed as HTML, so the resource may carry markup.
        val content: String = String.format(MyUtils.getStringResource(R.string.egg_big_reward_banner)
            , nickName, bannerDomain.giftName.toString() + " X" + bannerDomain.giftNum,bannerDomain.giftPrice.toString())
        (findCachedView(R.id.eggContent) as TextView).setText(Html.fromHtml(content))
        ImageLoader.getInstance().loadWithError(
            context, bannerDomain.getGiftUrl(),
            0,  findCachedView(R.id.eggGiftIcon) as ImageView)

        // Scale from half size and alpha from 0.2 run together for 1000 ms. Only the alpha
        // animator has a listener, and it drives both visibility and the dismiss timer.
        val goldEggBigRewardAnimX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f)
        goldEggBigRewardAnimX.duration = 1000
        val goldEggBigRewardAnimY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f)
        goldEggBigRewardAnimY.duration = 1000
        val goldEggBigRewardAnimAlpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f)
        goldEggBigRewardAnimAlpha.duration = 1000
        goldEggBigRewardAnimAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }

            // Detaches itself, then keeps the banner up for 4500 ms more, so about 5.5 s pass
            // between the start of the animation and GONE.
            override fun onAnimationEnd(animation: Animator) {
                goldEggBigRewardAnimAlpha.removeListener(this)
                postDelayed({
                    hideAndDismiss(this@EggBigRewardBanner)
                }, GOLD_EGG_BIG_REWARD_BANNER_DISPLAY_DURATION.toLong())
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        goldEggBigRewardAnimX.start()
        goldEggBigRewardAnimY.start()
        goldEggBigRewardAnimAlpha.start()

        // Each bind replaces the previous click listener, so a tap uses the crId of the most
        // recently bound domain.
        setOnClickListener(View.OnClickListener {
            if (bannerDomain.crId > 0) {
                callBack?.onGiftClick(bannerDomain.crId)
            }
        })
    }

    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(@IdRes id: Int): View? {
        // Caches lookups by id. getOrPut treats a stored null as absent, so an id that was not
        // found is searched again on the next call.
        return viewCache.getOrPut(id) { findViewById<View>(id)?.also {  viewCache[id] = it } }
    }

    companion object {
        private const val GOLD_EGG_BIG_REWARD_BANNER_DISPLAY_DURATION = 4500
        /**
         * Hides the banner before notifying, so onDismiss sees it already GONE.
         */
        private fun hideAndDismiss(targetView: EggBigRewardBanner) {
            targetView.visibility = View.GONE
            targetView.callBack?.onDismiss()
        }
    }
}
