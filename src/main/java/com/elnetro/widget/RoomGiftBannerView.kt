/*
 * Shows a one-off room gift banner. showBanner fills in the sender and receiver avatars and names,
 * the gift bitmap and the gift count. It then grows the view from half size and fades it in from
 * 0.2 alpha over one second, waits 4.5 s, hides it and tells the callback. Clicks pass crId to the
 * callback only when it is positive. The width of the send label is fixed once, at inflate time.
 */
package com.elnetro.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.domain.GiftBannerBean
import com.elnetro.utils.ImageLoader
import kotlinx.android.synthetic.main.view_room_gift_banner.view.*

class RoomGiftBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Stays null until setCallBack is called, so hide and click events are dropped silently until
    // then.
    private var callBack: RoomGiftBannerCallBack? = null

    private val bannerContext: Context = context

    init {
        initViews()
    }

    interface RoomGiftBannerCallBack {
        @Suppress("unused")
        fun onGiftClick(id: Long)
        fun onBannerHidden()
    }

    private fun initViews() {
        View.inflate(bannerContext, R.layout.view_room_gift_banner, this)

        // Fixes the label width to the measured width of "Send" in send_t_v's own paint.
        val width = send_t_v.paint.measureText("Send")
        // toInt truncates the measured float, so a width of 31.7 px becomes 31 px.
        send_t_v.layoutParams.width = width.toInt()
    }

    fun showBanner(giftBannerBean: GiftBannerBean, bitmap: Bitmap) {
        ImageLoader.getInstance().loadResourceId(context, R.drawable.img_gkroom_topbanner_new_3, gift_bg)
        ImageLoader.getInstance().loadGifOrImage(bannerContext, 46, giftBannerBean.avatar, R.drawable.default_head_bg, iv_banner_sender_avatar)

        // Only the value 1 picks the fixed "All in" text and drawable; any other value shows
        // toName and loads toAvatar.
        if (giftBannerBean.isAllUser == 1) {
            tv_banner_receiver_name.text = "All in"
            iv_banner_receiver_avatar.setImageResource(R.drawable.img_room_gift_banner_all_mic)
        } else {
            tv_banner_receiver_name.text = giftBannerBean.toName
            ImageLoader.getInstance().loadGifOrImage(bannerContext, 46, giftBannerBean.toAvatar, R.drawable.default_head_bg, iv_banner_receiver_avatar)
        }

        iv_bannerGift.setImageBitmap(bitmap)
        val giftNum = giftBannerBean.giftNum
        // Every "X" is removed and a space is appended, so "X10" shows as "10 ", while "10" also
        // shows as "10 ".
        if (giftNum.contains("X")) {
            tv_bannerGiftNum.text = giftNum.replace("X", "") + " "
        } else {
            tv_bannerGiftNum.text = giftBannerBean.giftNum + " "
        }
        tv_banner_sender_name.text = giftBannerBean.name
        // The three animators start back to back with the same 1000 ms duration, so scale and fade
        // run together.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f).setDuration(1000)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f).setDuration(1000)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1.0f).setDuration(1000)
        // Only the alpha animator has a listener, so its start and end control visibility for the
        // whole animation.
        alpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                alpha.removeListener(this)
                // The hide runs 4500 ms after the fade-in ends, about 5.5 s after showBanner, and
                // then lets the owner react through onBannerHidden.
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
        // The listener is replaced on each showBanner, so a click reports the latest bean's crId.
        setOnClickListener { view: View ->
            if (giftBannerBean.crId > 0) {
                callBack?.onGiftClick(giftBannerBean.crId)
            }
        }
    }

    fun setCallBack(callBack: RoomGiftBannerCallBack) {
        this.callBack = callBack
    }
}
