/*
 * Shows a short-lived reward banner: bindGift loads the sender's avatar and coin value into the
 * inflated layout and starts three parallel animations. Scale X and Y grow from half size and
 * alpha rises from 0.2 over timeDistance. When the alpha animation ends, a delayed task hides the
 * banner after timeShow milliseconds and calls onBannerDismiss. Clicks forward the gift's crId to
 * the same listener. setCallBack must run before those events to receive them.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.GiftBannerBean
import com.elnetro.utils.ImageLoader
import java.util.LinkedHashMap

class SevenGameBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    interface BannerListener {
        fun onBannerDismiss()
        fun onBannerClick(id: Long)
    }

    private var bannerListener: BannerListener? = null

    /**
     * Properties and init blocks run in declaration order, so viewCache is still null here;
     * findCachedView must not be called during construction.
     */
    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.seven_game_banner, this)
    }

    fun bindGift(giftBannerBean: GiftBannerBean) {
        ImageLoader.getInstance().loadCosImageSized(
            context,
            46,
            46,
            R.drawable.default_head_bg,
            findCachedView<CircleImageView>(R.id.userIcon),
            giftBannerBean.avatar
        )

        // Reward value
        findCachedView<TextView>(R.id.rewardValue)!!.setText(giftBannerBean.coin.toString())

        // Animation
        val translationX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f)
        // Scales the banner's width from half to full over timeDistance.
        translationX.setDuration(timeDistance)

        val translationY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f)
        translationY.setDuration(timeDistance)

        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f)
        alpha.setDuration(timeDistance)
        alpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Makes a hidden banner reappear on each bindGift call.
                setVisibility(VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Detaches the listener after its single end event.
                alpha.removeListener(this)
                // Each bindGift call posts its own hide; a hide posted by an earlier call is not
                // removed.
                postDelayed(
                    {
                        this@SevenGameBannerView.setVisibility(GONE)
                        bannerListener?.onBannerDismiss()
                    },
                    timeShow.toLong()
                )
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        translationX.start()
        translationY.start()
        alpha.start()
        setOnClickListener { view ->
            if (giftBannerBean.crId > 0) {
                bannerListener?.onBannerClick(giftBannerBean.crId)
            }
        }
    }


    companion object {
        private const val timeDistance: Long = 1000 // Time of animation
        private const val timeShow: Int = 4500      // Delay before the banner is hidden
    }

    fun setCallBack(callBack: BannerListener) {
        bannerListener = callBack
    }

    // Cache of child views already looked up by id
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedView(id: Int): T? {
        // Only non-null views are stored, so an id missing from the layout is searched again on
        // every call.
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView as T?
        }
        val view: View? = findViewById(id)
        if (view != null) {
            viewCache.put(id, view)
            return view as T?
        }
        return null
    }
}
