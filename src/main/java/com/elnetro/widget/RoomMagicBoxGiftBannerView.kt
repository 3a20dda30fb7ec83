/*
 * Shows a magic-box gift banner. showBanner loads the sender avatar and the gift icon, falling
 * back to a transparent drawable if the icon fails. It cuts both names to five characters and
 * fills an HTML string resource with sender, receiver, a title string and the coin amount. It then
 * runs the shared sequence: one-second grow and fade-in, 4.5 s hold, hide and onBannerHidden.
 * Clicks pass a positive crId to the callback.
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
import kotlinx.android.synthetic.main.view_room_magic_box_gift_banner.view.*

class RoomMagicBoxGiftBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Stays null until setCallBack; before that, events are dropped through the safe calls.
    private var callBack: RoomMagicBoxGiftBannerCallBack? = null
    private val bannerContext: Context = context

    interface RoomMagicBoxGiftBannerCallBack {
        @Suppress("unused")
        fun onGiftClick(id: Long)
        fun onBannerHidden()
    }

    init {
        initViews()
    }

    private fun initViews() {
        inflate(bannerContext, R.layout.view_room_magic_box_gift_banner, this)
    }

    fun showBanner(giftBannerBean: GiftBannerBean) {
        ImageLoader.getInstance().loadWithPlaceholder(bannerContext, 37, room_magic_user_icon, giftBannerBean.avatar)

        ImageLoader.getInstance().loadWithError(context, giftBannerBean.luckGiftIcon, R.drawable.trancolor, room_magic_box_gift_icon)

        // Sender and receiver names are cut the same way, e.g. "Jonathan" becomes "Jonat...";
        // names of five characters or fewer stay whole.
        var name = giftBannerBean.name
        if (name.length > 5) {
            name = (name.subSequence(0, 5).toString() + "...")
        }
        var toName = giftBannerBean.toName
        if (toName.length > 5) {
            toName = (toName.subSequence(0, 5).toString() + "...")
        }

        // The arguments must match the resource's placeholder order: sender, receiver, magic title
        // text, coin.
        room_magic_box_gift_info.text = Html.fromHtml(bannerContext.
            getString(R.string.new_magic_box_public_screen_info_title_text).format(name, toName, bannerContext.getString(R.string.new_magic_box_magic_title_text), giftBannerBean.coin.toString()))

        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1.0f).setDuration(1000)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1.0f).setDuration(1000)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1.0f).setDuration(1000)
        // Visibility follows the alpha animator only: the view becomes visible when it starts, and
        // the hide is scheduled when it ends.
        alpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                alpha.removeListener(this)
                // The view is set to GONE 4500 ms after the fade-in ends, then onBannerHidden lets
                // the owner show the next banner or clean up.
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

        // Each call replaces the listener, so a click refers to the latest bean; ids of zero or
        // below are ignored.
        setOnClickListener { view: View ->
            if (giftBannerBean.crId > 0) {
                callBack?.onGiftClick(giftBannerBean.crId)
            }
        }
    }

    fun setCallBack(callBack: RoomMagicBoxGiftBannerCallBack) {
        this.callBack = callBack
    }
}
