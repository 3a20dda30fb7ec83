/*
 * Shows the avatar at profilePath in a centered dialog. Tapping it opens the profile for userId,
 * and the dialog closes itself after six seconds.
 */
package com.elnetro.activity.dialog

import android.content.Context
import com.elnetro.R
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.RoundImageView

class ProfileAvatarDialog(context: Context, var profilePath: String, private val userId: Long) : CenterDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.pk_all_room_result
    }

    override fun initViews() {
        ImageLoader.getInstance()
            .loadWithPlaceholder(context, 75, findViewById(R.id.top_user_head), profilePath)
        findViewById<RoundImageView>(R.id.top_user_head).setOnClickListener {
            MyUtils.openUserProfile(context, userId)
        }
        // The 6000 ms delay is posted on the avatar view, so dismiss runs even if the user never
        // taps.
        findViewById<RoundImageView>(R.id.top_user_head).postDelayed({ dismiss() }, 6000)
    }
}
