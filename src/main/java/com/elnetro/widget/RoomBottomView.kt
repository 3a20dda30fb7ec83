/*
 * Abstract base for a room's bottom bar: subclasses provide the layout and every display hook,
 * while the base holds a roomBaseView reference and can enable or disable a mic button looked up
 * by id.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.elnetro.R
import com.elnetro.activity.ipresenter.RoomBaseView
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.domain.SSMicrophoneUserModel

abstract class RoomBottomView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var roomBaseView: RoomBaseView? = null
    abstract fun setMsgUnreadCount(count: Int)
    abstract fun updateMicUser(user: SSMicrophoneUserModel?)
    abstract fun setMuted(muted: Boolean)
    abstract fun setListening(listening: Boolean)
    abstract fun showMicPhone(micPhone: ChatRoomMicPhoneDomain?, position: Int)
    abstract fun getGiftButton():View

    /**
     * Enables or disables the bar's mic button (ibt_mic) where the bar has one.
     */
    fun setMicEnabled(enabled: Boolean) {
        // With no ibt_mic in the hierarchy, findViewById gives null and the safe call skips the
        // change.
        findViewById<View>(R.id.ibt_mic)?.isEnabled = enabled
    }
}
