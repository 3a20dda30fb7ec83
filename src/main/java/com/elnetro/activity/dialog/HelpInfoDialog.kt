/*
 * Shows a small centered dialog with two tappable icons. Either tap opens the room settings screen
 * for the presenter's roomInfoDomain and then dismisses the dialog. All setup happens in onCreate,
 * so the click listeners exist only after the layout has been inflated there.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.activity.room.PPRoomSettingActivity
import com.elnetro.widget.ResizableDialog

class HelpInfoDialog(context: Context, private val pPresenter: GroupKRoomPresenter) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * This read-only accessor always returns the presenter passed to the constructor.
     */
    val mPresenter get() = pPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window can be null, so the animation is set only when a window exists.
        if (window != null) {
            window!!.setWindowAnimations(R.style.AnimCenterScale)
        }
        setGravityPosition(2)
        setHeight2(-2.0f)
        setWidth2(-2.0f)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.svip_upload_video_album_help_info_dialog)
        applyLayoutParams()
        bindClickListeners()
    }

    /**
     * This must run after setContentView, because findViewById searches the inflated layout. That
     * is why onCreate calls it last.
     */
    fun bindClickListeners() {
        val i = this
        findViewById<ImageView>(R.id.help_icon).setOnClickListener { v -> i.onHelpIconClick(v) }
        findViewById<TextView>(R.id.setting_icon).setOnClickListener { v -> i.onSettingIconClick(v) }
    }

    private fun onHelpIconClick(v: View) {
        // Settings are opened from the dialog's context before the dialog is dismissed.
        PPRoomSettingActivity.startRoomSetting(context, pPresenter.roomInfoDomain)
        dismiss()
    }

    private fun onSettingIconClick(v: View) {
        PPRoomSettingActivity.startRoomSetting(context, pPresenter.roomInfoDomain)
        dismiss()
    }
}
