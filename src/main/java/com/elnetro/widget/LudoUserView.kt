/*
 * Shows one Ludo player as a horizontal layout inflated from view_ludo_user, with an avatar, a
 * nickname on a translucent rounded background, an offline cover and a turn marker. setUserInfo
 * fills the images and text from a JoinUser and keeps its userInfoBase and ssId on the view for
 * callers to read. setOffline and setRound only toggle visibility, so they can be called at any
 * time after construction.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elnetro.R
import com.elnetro.domain.LudoGameInfoBean
import com.elnetro.domain.UserDomain
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

class LudoUserView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * Every constructor ends here; inflating with this as the parent attaches the layout's
     * children, so the later findViewById calls find them.
     */
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        LayoutInflater.from(context).inflate(R.layout.view_ludo_user, this)
    }

    var userInfo: UserDomain? = null
    /**
     * Stays 0 until setUserInfo receives a user whose userInfoBase is non-null.
     */
    var ssId: Long = 0
    fun setOffline(offline: Boolean) {
        findViewById<ImageView>(R.id.iv_cover).visibility = if (offline) VISIBLE else GONE
    }

    fun setRound(round: Boolean) {
        // INVISIBLE, unlike GONE in setOffline, keeps the marker's space in the layout when it is
        // hidden.
        findViewById<ImageView>(R.id.iv_round).visibility = if (round) VISIBLE else INVISIBLE
    }

    fun setUserInfo(user: LudoGameInfoBean.JoinUser?) {
        // A null user changes nothing: views, userInfo and ssId keep their earlier values.
        user?.let {
            ImageLoader.getInstance().loadCosImage(context, 30, 30, user.userInfoBase.profilePath, findViewById<RoundImageView>(R.id.iv_avatar))
            // The cover image is always loaded, but it only shows once setOffline(true) is called.
            ImageLoader.getInstance().loadResourceId(context, R.drawable.img_ludo_offline, findViewById<ImageView>(R.id.iv_cover))
            findViewById<TextView>(R.id.tv_nick).text = user.userInfoBase.nickname
            // 0x4D000000 is ARGB black with alpha 0x4D (77 of 255, about 30%); the 22dp radius is
            // converted to pixels first.
            findViewById<TextView>(R.id.tv_nick).background = GradientDrawableBuilder().setSolidColor(0x4D000000).setCornerRadius(MyUtils.dpToPxGlobal(22f)).build()
            userInfo = user.userInfoBase
            // ssId is copied only when userInfo is non-null; otherwise the earlier value remains.
            userInfo?.run { this@LudoUserView.ssId = this.ssId }
        }

    }
}
