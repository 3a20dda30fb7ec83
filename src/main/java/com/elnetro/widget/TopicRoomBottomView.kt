/*
 * Bottom toolbar for a topic room. The init block inflates the layout and wires each button to a
 * handler in the companion object. Each handler receives this view as self and forwards to
 * roomBaseView, its mPresenter, RoomManager or a new SendGiftDialog. A null roomBaseView or
 * mPresenter makes those clicks do nothing. The RoomBottomView overrides let outside code swap the
 * mute and mic icons and update the unread badge. Child views are kept in viewCache, which is
 * declared before init because setupClickListeners reads it.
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

class TopicRoomBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RoomBottomView(context, attrs, defStyle) {

    private val viewCache = mutableMapOf<Int, View?>()

    init {
        inflate(context, R.layout.layout_view_room_bottom_topic, this)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Each lambda passes self and the clicked view to its matching companion handler.
        val self = this

        findItemView<ImageButton>(R.id.ibt_mute)?.setOnClickListener {
            onMuteClick(self, it)
        }

        findItemView<ImageButton>(R.id.ibt_expression)?.setOnClickListener {
            onExpressionClick(self, it)
        }

        findItemView<ImageButton>(R.id.ibt_photo)?.setOnClickListener {
            onPhotoClick(self, it)
        }

        // When this SharedPrefUtils flag is true, the expression and photo buttons are hidden.
        // Otherwise their visibility stays as the layout sets it.
        if (SharedPrefUtils.getBeforeReview()) {
            findItemView<ImageButton>(R.id.ibt_expression)?.visibility = View.GONE

            findItemView<ImageButton>(R.id.ibt_photo)?.visibility = View.GONE
        }

        // Unlike those two buttons, ibt_more is set in both branches, so it becomes visible again
        // when the flag is false.
        if (SharedPrefUtils.getBeforeReview()) {
            findItemView<ImageButton>(R.id.ibt_more)?.visibility = View.GONE
        } else {
            findItemView<ImageButton>(R.id.ibt_more)?.visibility = View.VISIBLE
        }
        findItemView<ImageButton>(R.id.ibt_more)?.setOnClickListener {
            onMoreClick(self, it)
        }

        // ibt_liaotian, fl_liaotian and tv_liaotian all end up calling resetPkInfo, each through
        // its own handler.
        findItemView<TextView>(R.id.ibt_liaotian)?.setOnClickListener {
            onChatClick(self, it)
        }

        findItemView<FrameLayout>(R.id.fl_liaotian)?.setOnClickListener {
            onChatFrameClick(self, it)
        }

        findItemView<TextView>(R.id.tv_liaotian)?.setOnClickListener {
            onChatTextClick(self, it)
        }

        findItemView<ImageView>(R.id.ibt_gift_admin)?.setOnClickListener {
            onGiftAdminClick(self, it)
        }

        findItemView<ImageButton>(R.id.ibt_mic)?.setOnClickListener {
            onMicClick(self, it)
        }

        findItemView<ImageButton>(R.id.ib_room_chat)?.setOnClickListener {
            onRoomChatClick(self, it)
        }
    }

    override fun showMicPhone(domain: ChatRoomMicPhoneDomain?, position: Int) {

    }

    override fun updateMicUser(model: SSMicrophoneUserModel?) {
        TODO("Not yet implemented")
    }

    override fun setMuted(mute: Boolean) {
        // true selects img_gkroom_on_vol and false selects img_gkroom_off_vol. Only the button
        // background changes here, not any audio state.
        if (mute) {
            findItemView<ImageButton>(R.id.ibt_mute)?.setBackgroundResource(R.drawable.img_gkroom_on_vol)
        } else {
            findItemView<ImageButton>(R.id.ibt_mute)?.setBackgroundResource(R.drawable.img_gkroom_off_vol)
        }
    }

    /**
     * Returns the same ibt_gift_admin view whose click opens the mic list through
     * onGiftAdminClick.
     */
    override fun getGiftButton(): View {
        return findItemView<ImageView>(R.id.ibt_gift_admin)
    }

    override fun setListening(listening: Boolean) {


        // true selects img_room_mic_open and false selects img_room_mic_close. As with setMuted,
        // only the background is set.
        if (listening) {
            findItemView<ImageButton>(R.id.ibt_mic)?.setBackgroundResource(R.drawable.img_room_mic_open)
        } else {
            findItemView<ImageButton>(R.id.ibt_mic)?.setBackgroundResource(R.drawable.img_room_mic_close)
        }
    }

    override fun setMsgUnreadCount(count: Int) {
        if (count > 0) {
            // Counts above 99 are capped for display: 5 shows "5" and 150 shows "99".
            if (count > 99) {
                findItemView<TextView>(R.id.iv_chat_room_new_msg)?.text = "99"
            } else {
                findItemView<TextView>(R.id.iv_chat_room_new_msg)?.text = count.toString()
            }

            findItemView<TextView>(R.id.iv_chat_room_new_msg)?.visibility = View.VISIBLE

            findItemView<FrameLayout>(R.id.private_msg_layout)?.visibility = View.VISIBLE

        } else {
            // A count of zero or less clears and hides the badge. private_msg_layout is made
            // visible in both branches.
            findItemView<TextView>(R.id.iv_chat_room_new_msg)?.text = ""
            findItemView<FrameLayout>(R.id.private_msg_layout)?.visibility = View.VISIBLE

            findItemView<TextView>(R.id.iv_chat_room_new_msg)?.visibility = View.GONE
        }
    }

    // Looks up a child view by id, caching it for later calls
    fun <T : View?> findItemView(id: Int): T {

        // Only views that are found get cached, so a missing id is searched again on each call.
        // The cast to T is unchecked.
        return (viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }) as T
    }

    companion object {

        /**
         * The cached mic state is passed through. If roomBaseView or mPresenter is null, the
         * click does nothing.
         */
        private fun onMicClick(self: TopicRoomBottomView, view: View) {
            self.roomBaseView?.mPresenter?.toggleMicrophone(Sheng.getRoomTempCache().isMicOn);
        }

        private fun onMoreClick(self: TopicRoomBottomView, view: View) {


            self.roomBaseView?.showRoomMenu()
        }

        private fun onChatTextClick(self: TopicRoomBottomView, view: View) {

            self.roomBaseView?.resetPkInfo()
        }

        private fun onMuteClick(self: TopicRoomBottomView, view: View) {
            // Both the icon and recording use Sheng.getRoomTempCache().isRecordingDisabled as it stands, and this
            // handler never changes that flag.
            self.setMuted(Sheng.getRoomTempCache().isRecordingDisabled)
            RoomManager.getInstance().setRecordingEnabled(Sheng.getRoomTempCache().isRecordingDisabled)
        }

        private fun onChatClick(self: TopicRoomBottomView, view: View) {


            self.roomBaseView?.resetPkInfo()
        }

        private fun onRoomChatClick(self: TopicRoomBottomView, view: View) {


            // Builds a new SendGiftDialog with this view's context on every click.
            SendGiftDialog(self.context).show()
        }

        private fun onChatFrameClick(self: TopicRoomBottomView, view: View) {


            self.roomBaseView?.resetPkInfo()
        }

        private fun onGiftAdminClick(self: TopicRoomBottomView, view: View) {


            // Calls showMicList with the fixed arguments true, false, 0, 0 on every click.
            self.roomBaseView?.mPresenter?.showMicList(true, false, 0, 0)
        }

        private fun onExpressionClick(self: TopicRoomBottomView, view: View) {


            self.roomBaseView?.showExpressionDialog()
        }

        private fun onPhotoClick(self: TopicRoomBottomView, view: View) {


            self.roomBaseView?.pickPicForUpload()
        }
    }

}
