/*
 * Shows a centered dialog with four room-mode options. Each click handler starts its flow, briefly
 * disables the tapped row through MyUtils and dismisses the dialog at once. The group and together
 * options are asynchronous, so their callbacks can run after dismissal and use only the dialog's
 * context. The together flow chains three steps: it fetches the chat room for the language, marks
 * it as audio_anime and saves it, and then RoomModeCallback joins the room if the save returns 1.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import callback.ResultCallback
import app.dialog.BaseDialog
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPCreateGroupActivity
import com.elnetro.activity.room.PPRoomModeSettingActivity
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.ChatMessageSender
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager

/**
 * Room mode selection dialog.
 * Displays options for different room modes.
 */
class RoomModeSelectDialog(
    context: Context
) : BaseDialog(context) {

    override fun createContentView(): Any = R.layout.dialog_room_mode_select

    /**
     * When config is null, none of these settings are applied.
     */
    override fun applyConfig(config: BaseDialog.DialogConfig?) {
        config?.apply {
            gravity = Gravity.CENTER
            dimBehind = true
            cancelable = true
            width = -2
            height = -2
            animationRes = R.style.AnimCenter
        }
    }

    override fun bindContent(view: View) {
        // Bind click listeners
        findViewById<RelativeLayout>(R.id.groupModeRL).setOnClickListener {
            onGroupModeClick(it)
        }

        findViewById<RelativeLayout>(R.id.classicsModeRL).setOnClickListener {
            onClassicsModeClick(it)
        }

        findViewById<RelativeLayout>(R.id.topicModeRL).setOnClickListener {
            onTopicModeClick(it)
        }

        findViewById<RelativeLayout>(R.id.togetherModeRL).setOnClickListener {
            onTogetherModeClick(it)
        }

        // Set text
        findViewById<TextView>(R.id.groupRoomTV).text = context.getString(R.string.peplive_interest_group_model)
        findViewById<TextView>(R.id.nomalRoomTV).text = context.getString(R.string.voice_party_room_mode)

        val topicText = context.getString(R.string.person_mini_mod12)
        // The number 12 is wrapped in a yellow font tag and used as the format argument, and
        // Html.fromHtml renders the tag so the 12 appears highlighted in the label.
        val topicTextTxt = String.format(topicText, "<font color='#FEDD27'>12</font>")
        findViewById<TextView>(R.id.topicRoomTV).text = Html.fromHtml(topicTextTxt)

        val togetherText = context.getString(R.string.room_mode_tip_audioanime_7)
        // This uses the same highlighting pattern as the topic label, with 7.
        val togetherTextTxt = String.format(togetherText, "<font color='#FEDD27'>7</font>")
        findViewById<TextView>(R.id.togetherRoomTV).text = Html.fromHtml(togetherTextTxt)
    }

    private fun onGroupModeClick(v: View) {
        // Interest group mode
        enterGroupRoom()
        MyUtils.disableViewTemporarily(v)
        dismiss()
    }

    private fun onClassicsModeClick(v: View) {
        // Classic mode
        PPRoomModeSettingActivity.start(context, "common")
        MyUtils.disableViewTemporarily(v)
        dismiss()
    }

    private fun onTopicModeClick(v: View) {
        // Topic mode
        PPRoomModeSettingActivity.start(context, "topic")
        MyUtils.disableViewTemporarily(v)
        dismiss()
    }

    private fun onTogetherModeClick(v: View) {
        // Together/AudioAnime mode
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(
            object : ResultCallback<ChatRoomInfoDomain> {
                override fun onSuccess(domain: ChatRoomInfoDomain?) {
                    // If domain is null, the assignment is skipped and null is passed on to
                    // saveChatRoom.
                    domain?.showType = "audio_anime"
                    ChatRoomServiceImpl.getInstance().saveChatRoom(
                        domain,
                        RoomModeCallback(domain, this@RoomModeSelectDialog)
                    )
                }

                override fun onError(e: Exception) {
                    // On failure, the only action taken is cancelling the waiting dialog through
                    // DialogHelper.
                    DialogHelper.cancelWaitingDialog()
                }
            }
        )
        MyUtils.disableViewTemporarily(v)
        dismiss()
    }

    private fun enterGroupRoom() {
        val appMode = Sheng.getInstance().appMode
        // The app mode comes from the Sheng singleton and is sent together with the value 20.
        ChatRoomServiceImpl.getInstance().getRecommendedRoom(
            appMode,
            20,
            object : ResultCallback<ChatRoomInfoDomain> {
                override fun onSuccess(domain: ChatRoomInfoDomain?) {
                    val isUpdateGroupFlag = domain?.isUpdateGroupFlag!!
                    // A false flag opens the group-creation activity. A true flag enters the room
                    // by its id as a string, so crId 123 becomes "123".
                    if (!isUpdateGroupFlag) {
                        context.startActivity(Intent(context, PPCreateGroupActivity::class.java))
                    } else {
                        RoomJoinManager.enterRoomWithoutFlag(context, domain?.crId.toString())
                    }
                }

                override fun onError(e: Exception) {
                }
            }
        )
    }

    /**
     * Room mode callback.
     */
    class RoomModeCallback(
        private val domain: ChatRoomInfoDomain?,
        private val dialog: RoomModeSelectDialog
    ) : ResultCallback<Long> {

        override fun onSuccess(t: Long?) {
            // Only a result of 1 sends the room text and joins the room, and a null result gives
            // null, which does not equal 1. The template turns a null domain into the text "null".
            if (t?.toInt() == 1) {
                ChatMessageSender.sendChatRoomText("${domain?.neteaseChatId}")
                RoomJoinManager.joinCurrentRoom(dialog.context)
            }
        }

        override fun onError(e: Exception) {
            // Errors are only printed.
            e.printStackTrace()
        }
    }
}
