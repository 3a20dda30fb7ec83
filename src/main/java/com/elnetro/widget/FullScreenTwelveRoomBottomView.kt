/*
 * Drives the bottom toolbar of a full-screen room. The constructor inflates a fixed layout and
 * then wires each button to roomBaseView, its mPresenter, RoomManager or a new SendGiftDialog.
 * Child views are looked up by id once and kept in viewCache, which both the click wiring and the
 * state setters read through. The overrides change only drawables, text and visibility, so the
 * caller decides when the mute, mic and unread states change.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.SendGiftDialog
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.domain.SSMicrophoneUserModel
import com.elnetro.utils.RoomManager
import com.elnetro.utils.SharedPrefUtils

class FullScreenTwelveRoomBottomView : RoomBottomView {

    /**
     * Maps a view id to the child found for it. Kotlin's getOrPut treats a stored null as absent,
     * so an id missing from the layout is searched again on every access.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation must come first, because every lookup in initClickListeners searches the
        // children this call adds.
        View.inflate(context, R.layout.layout_view_room_bottom_fullscreentwelve, this)
        initClickListeners()
    }


    override fun updateMicUser(model: SSMicrophoneUserModel?) {
        TODO("Not yet implemented")
    }

    override fun setMsgUnreadCount(count: Int) {
        // Counts above 99 are capped, so 5 shows "5" and 150 shows "99". Zero or a negative count
        // clears the text and hides the badge, while the container stays visible in both branches.
        if (count > 0) {
            (getCachedView(R.id.iv_chat_room_new_msg) as TextView).text =
                if (count > 99) "99" else count.toString()
            (getCachedView(R.id.iv_chat_room_new_msg) as TextView).visibility = View.VISIBLE
            (getCachedView(R.id.private_msg_layout) as FrameLayout).visibility = View.VISIBLE
        } else {
            (getCachedView(R.id.iv_chat_room_new_msg) as TextView).text = ""
            (getCachedView(R.id.private_msg_layout) as FrameLayout).visibility = View.VISIBLE
            (getCachedView(R.id.iv_chat_room_new_msg) as TextView).visibility = View.GONE
        }
    }

    override fun showMicPhone(model: ChatRoomMicPhoneDomain?, micPosition: Int) {

    }

    override fun setMuted(muted: Boolean) {
        // True sets the background to img_gkroom_on_vol and false sets it to img_gkroom_off_vol.
        if (muted) {
            (getCachedView(R.id.ibt_mute) as ImageButton).setBackgroundResource(R.drawable.img_gkroom_on_vol)
        } else {
            (getCachedView(R.id.ibt_mute) as ImageButton).setBackgroundResource(R.drawable.img_gkroom_off_vol)
        }
    }

    override fun getGiftButton(): View {
        return getCachedView(R.id.ibt_gift_admin) as ImageView
    }

    override fun setListening(isListening: Boolean) {
        // True sets the background to img_room_mic_open and false sets it to img_room_mic_close.
        if (isListening) {
            (getCachedView(R.id.ibt_mic) as ImageButton).setBackgroundResource(R.drawable.img_room_mic_open)
        } else {
            (getCachedView(R.id.ibt_mic) as ImageButton).setBackgroundResource(R.drawable.img_room_mic_close)
        }
    }

    /**
     * Calling this again replaces each listener with an identical one. Its lookups fill viewCache
     * on first use.
     */
    fun initClickListeners() {
        (viewCache.getOrPut(R.id.ibt_mute) { findViewById(R.id.ibt_mute) } as ImageButton).setOnClickListener {
            // Both reads of the cached flag happen at tap time and before RoomManager is called,
            // so the icon and RoomManager receive the same value.
            setMuted(Sheng.getRoomTempCache().isRecordingDisabled)
            RoomManager.getInstance().setRecordingEnabled(Sheng.getRoomTempCache().isRecordingDisabled)
        }
        (viewCache.getOrPut(R.id.ibt_expression) { findViewById(R.id.ibt_expression) } as ImageButton).setOnClickListener {
            roomBaseView?.showExpressionDialog()
        }
        (viewCache.getOrPut(R.id.ibt_photo) { findViewById(R.id.ibt_photo) } as ImageButton).setOnClickListener {
            roomBaseView?.pickPicForUpload()
        }
        // When the stored flag checked here is true, the expression and photo buttons are hidden
        // but keep their listeners.
        if (SharedPrefUtils.getBeforeReview()) {
            (viewCache.getOrPut(R.id.ibt_expression) { findViewById(R.id.ibt_expression) } as ImageButton).visibility = View.GONE
            (viewCache.getOrPut(R.id.ibt_photo) { findViewById(R.id.ibt_photo) } as ImageButton).visibility = View.GONE
        }
        // Unlike the block above, this one also sets the more button back to VISIBLE when the flag
        // is false.
        if (SharedPrefUtils.getBeforeReview()) {
            (viewCache.getOrPut(R.id.ibt_more) { findViewById(R.id.ibt_more) } as ImageButton).visibility = View.GONE
        } else {
            (viewCache.getOrPut(R.id.ibt_more) { findViewById(R.id.ibt_more) } as ImageButton).visibility = View.VISIBLE
        }
        (viewCache.getOrPut(R.id.ibt_more) { findViewById(R.id.ibt_more) } as ImageButton).setOnClickListener {
            roomBaseView?.showRoomMenu()
        }
        (viewCache.getOrPut(R.id.ibt_liaotian) { findViewById(R.id.ibt_liaotian) } as TextView).setOnClickListener {
            roomBaseView?.resetPkInfo()
        }
        (viewCache.getOrPut(R.id.tv_liaotian) { findViewById(R.id.tv_liaotian) } as TextView).setOnClickListener {
            roomBaseView?.resetPkInfo()
        }
        (viewCache.getOrPut(R.id.ibt_gift_admin) { findViewById(R.id.ibt_gift_admin) } as ImageView).setOnClickListener {
            roomBaseView?.mPresenter?.showMicList(true, false, 0L, 0)
        }

        (viewCache.getOrPut(R.id.ibt_mic) { findViewById(R.id.ibt_mic) } as ImageButton).setOnClickListener {
            // This passes the isMicOn value read at tap time. The mic icon changes only when
            // setListening is called.
            roomBaseView?.mPresenter?.toggleMicrophone(Sheng.getRoomTempCache().isMicOn)
        }

        (viewCache.getOrPut(R.id.ib_room_chat) { findViewById(R.id.ib_room_chat) } as ImageButton).setOnClickListener {
            SendGiftDialog(context).show()
        }
    }


    /**
     * The call sites cast the result to a non-null type, so a null return throws there. Every id
     * passed in must exist in the inflated layout.
     */
    private fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            findViewById(viewId)
        }
    }
}
