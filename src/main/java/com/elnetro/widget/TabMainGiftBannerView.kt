/*
 * Shows a gift banner that pops in and then hides itself. showBanner fills in the sender,
 * receiver, gift image and count. It then scales the view up from half size and fades it in over
 * one second. When the fade ends it waits 4.5 seconds, sets the view GONE and reports
 * onBannerDismiss through the Callback2 given to setCallBack. Child views are found once and kept
 * in viewCache.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.elnetro.R
import com.elnetro.domain.GiftBannerBean
import com.elnetro.utils.ImageLoader

class TabMainGiftBannerView @JvmOverloads constructor(
    private val context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var callBack: Callback2? = null

    /**
     * This must stay above the init block, because Kotlin runs properties and init blocks in
     * source order and setupViews already reads this map.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        setupViews()
    }

    fun showBanner(giftBannerBean: GiftBannerBean, bitmap: Bitmap) {
        ImageLoader.getInstance()
            .loadResourceId(context, R.drawable.img_gkroom_topbanner_new_3, findItemView(R.id.gift_bg))


        ImageLoader.getInstance().loadGifOrImage(
            context,
            46,
            giftBannerBean.avatar,
            R.drawable.default_head_bg,
            findItemView<RoundImageView>(R.id.iv_banner_sender_avatar)
        )

        // Only isAllUser == 1 shows the fixed "All in" label and icon. Any other value shows
        // toName and loads toAvatar.
        if (giftBannerBean.isAllUser == 1) {
            findItemView<TextView>(R.id.tv_banner_receiver_name)?.text = "All in"
            findItemView<RoundImageView>(R.id.iv_banner_receiver_avatar)
                ?.setImageResource(R.drawable.img_room_gift_banner_all_mic)
        } else {
            findItemView<TextView>(R.id.tv_banner_receiver_name)?.text = giftBannerBean.toName
            ImageLoader.getInstance().loadGifOrImage(
                context,
                46,
                giftBannerBean.toAvatar,
                R.drawable.default_head_bg,
                findItemView<RoundImageView>(R.id.iv_banner_receiver_avatar)
            )
        }
        findItemView<ImageView>(R.id.iv_bannerGift)?.setImageBitmap(bitmap)

        // Every "X" is removed and a space is appended, so "X5" becomes "5 ", and "5" also becomes
        // "5 ".
        if (giftBannerBean.giftNum.contains("X")) {
            findItemView<TextView>(R.id.tv_bannerGiftNum)?.text = giftBannerBean.giftNum.replace("X", "") + " "
        } else {
            findItemView<TextView>(R.id.tv_bannerGiftNum)?.text = giftBannerBean.giftNum + " "
        }

        findItemView<TextView>(R.id.tv_banner_sender_name)?.text = giftBannerBean.name


        // All three animators start together with the same 1000 ms duration. Only the alpha
        // animator carries the listener that schedules the hide.
        val animatorX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f).apply {
            duration = 1000
        }
        val animatorY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f).apply {
            duration = 1000
        }
        val animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1f).apply {
            duration = 1000
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    // Visibility is set when the fade starts, so a banner left GONE by an earlier
                    // hide shows again.
                    visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {

                    // The listener removes itself at the end, so it fires once for this animator.
                    removeListener(this)
                    // Keep the banner on screen for a while before hiding it
                    postDelayed({ hideBanner(this@TabMainGiftBannerView) }, 4500)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        animatorX.start()
        animatorY.start()
        animatorAlpha.start()

        // The click listener is set again on each showBanner call, so a click uses the latest
        // giftBannerBean.
        setOnClickListener {
            onBannerClick(giftBannerBean,this, it)
        }

    }

    private fun hideBanner(self: TabMainGiftBannerView) {

        // With no callback set, the banner still hides, but nothing is notified.
        self.visibility = View.GONE

        self.callBack?.onBannerDismiss()
    }

    fun setCallBack(callBack: Callback2) {
        this.callBack = callBack
    }

    // Looks up a child view by id, caching it for later calls
    fun <T : View?> findItemView(id: Int): T {

        return (viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }) as T
    }

    private fun setupViews() {
        inflate(context, R.layout.view_room_gift_banner, this)

        // Fixes sendTV's width to the pixel width of "Send" measured with its current paint,
        // truncated to an int.
        val textSize = (findItemView(R.id.sendTV) as TextView).paint.measureText("Send")
        findItemView<TextView>(R.id.sendTV)?.layoutParams?.width = textSize.toInt()

        ImageLoader.getInstance()
            .loadResourceId(context, R.drawable.img_gkroom_topbanner_new_3, findItemView<ImageView>(R.id.gift_bg))

    }

    companion object {

        private fun onBannerClick(giftBannerBean: GiftBannerBean,self: TabMainGiftBannerView, view: View) {

            // A crId of zero or less makes the click do nothing.
            if (giftBannerBean.crId > 0) {

                self.callBack?.onGiftClick(giftBannerBean.crId)
            }
        }
    }

    interface Callback2 {

        fun onBannerDismiss()

        fun onGiftClick(crId: Long)
    }

}
