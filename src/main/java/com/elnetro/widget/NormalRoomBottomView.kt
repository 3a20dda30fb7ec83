package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.SendGiftDialog
import com.elnetro.databinding.LayoutViewRoomBottomNormalBinding
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.domain.SSMicrophoneUserModel
import com.elnetro.utils.RoomManager
import com.elnetro.utils.SharedPrefUtils

/**
 * Bottom bar of the normal voice room (layout_view_room_bottom_normal): mute, mic, expression,
 * photo, more, the gift button, the chat entries and the private message badge. The buttons act
 * through the room view set in [roomBaseView], as the meeting and topic rooms' bars do.
 */
class NormalRoomBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RoomBottomView(context, attrs, defStyle) {

    private val binding = LayoutViewRoomBottomNormalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Each tap switches the room sound off or on again.
        binding.ibtMute.setOnClickListener {
            val muted = !Sheng.getRoomTempCache().isAudioMuted
            Sheng.getRoomTempCache().isAudioMuted = muted
            setMuted(muted)
            RoomManager.instance.setRecordingEnabled(!muted)
        }
        binding.ibtExpression.setOnClickListener { roomBaseView?.showExpressionDialog() }
        binding.ibtPhoto.setOnClickListener { roomBaseView?.pickPicForUpload() }
        binding.ibtMore.setOnClickListener { roomBaseView?.showRoomMenu() }
        binding.ibtLiaotian.setOnClickListener { roomBaseView?.resetPkInfo() }
        binding.flLiaotian.setOnClickListener { roomBaseView?.resetPkInfo() }
        binding.tvLiaotian.setOnClickListener { roomBaseView?.resetPkInfo() }
        binding.ibtGiftAdmin.setOnClickListener { roomBaseView?.mPresenter?.showMicList(true, false, 0, 0) }
        binding.ibtMic.setOnClickListener {
            roomBaseView?.mPresenter?.toggleMicrophone(Sheng.getRoomTempCache().isMicOn)
        }
        binding.ibRoomChat.setOnClickListener { SendGiftDialog(context).show() }
        // Before review the expression, photo and more buttons are hidden.
        if (SharedPrefUtils.getBeforeReview()) {
            binding.ibtExpression.visibility = View.GONE
            binding.ibtPhoto.visibility = View.GONE
            binding.ibtMore.visibility = View.GONE
        }
    }

    /**
     * The normal bar shows no seat state.
     */
    override fun showMicPhone(micPhone: ChatRoomMicPhoneDomain?, position: Int) {
    }

    /**
     * The normal bar shows no mic user.
     */
    override fun updateMicUser(user: SSMicrophoneUserModel?) {
    }

    override fun setMuted(muted: Boolean) {
        binding.ibtMute.setBackgroundResource(
            if (muted) R.drawable.img_gkroom_on_vol else R.drawable.img_gkroom_off_vol
        )
    }

    override fun setListening(listening: Boolean) {
        binding.ibtMic.setBackgroundResource(
            if (listening) R.drawable.img_room_mic_open else R.drawable.img_room_mic_close
        )
    }

    /**
     * Shows the unread count on the chat badge, "99" for more than 99, and hides it at 0.
     */
    override fun setMsgUnreadCount(count: Int) {
        binding.privateMsgLayout.visibility = View.VISIBLE
        if (count > 0) {
            binding.ivChatRoomNewMsg.text = if (count > 99) "99" else count.toString()
            binding.ivChatRoomNewMsg.visibility = View.VISIBLE
        } else {
            binding.ivChatRoomNewMsg.text = ""
            binding.ivChatRoomNewMsg.visibility = View.GONE
        }
    }

    override fun getGiftButton(): View = binding.ibtGiftAdmin
}
