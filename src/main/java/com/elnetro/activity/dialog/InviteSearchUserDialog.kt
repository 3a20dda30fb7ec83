/*
 * Lets the user search accounts by keyword, list the matches and send one of them an invitation
 * tied to groupId. A tap on the search button runs a paged search whose SearchResultListener
 * refills userList, the list the adapter already holds. A tap on a row first loads that user's
 * SsInfoDomain. InviteSendListener then reads its code: only code 1 builds a custom peer-to-peer
 * IM message with a BroadCastInviteAttachment, sends it and closes the dialog. onCreate must set
 * the content view before setupViews, because setupViews finds every view by id.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.InviteUserListAdapter
import com.elnetro.domain.SsInfoDomain
import com.elnetro.domain.UserDomain
import com.elnetro.im.domain.BroadCastInviteAttachment
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.CustomToast
import com.elnetro.widget.ResizableDialog

/**
 * groupId is written as a string into each invitation attachment this dialog sends.
 */
class InviteSearchUserDialog(context: Context, val groupId: Long) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    private val userList = ArrayList<UserDomain>()
    /**
     * The adapter wraps the same userList instance, so changes made by SearchResultListener appear
     * once notifyDataSetChanged is called.
     */
    private val userAdapter by lazy { InviteUserListAdapter(context, userList) }
    /**
     * Needs the content view in place; the search button gets a left-to-right gradient with 30dp
     * corners.
     */
    fun setupViews() {
        GradientDrawableBuilder()
            .setColors(
                intArrayOf(
                    Color.parseColor("#FFB888"),
                    Color.parseColor("#FE5A7A")
                )
            )
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(MyUtils.dpToPxGlobal(30F))
            .applyTo(findViewById<FrameLayout>(R.id.searchBtn))

        findViewById<ImageView>(R.id.closeDialog).setOnClickListener { dismiss() }
        findViewById<FrameLayout>(R.id.searchBtn).setOnClickListener {
            val edit = findViewById<EditText>(R.id.searchEdit).text.toString()
            // When StringUtils2.isEmpty reports the typed text empty, no request is made.
            if (StringUtils2.isEmpty(edit)) return@setOnClickListener
            // The button always asks for page 0, so each new search replaces the list rather than
            // extending it.
            searchUsers(edit, 0)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.userList)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = userAdapter
        // Only the tapped user's nickname, ssId, username and profilePath are carried on into the
        // invitation.
        userAdapter.setOnItemClickListener { userDomain, _ ->
            val nickname = userDomain.nickname
            val ssId = userDomain.ssId
            val username = userDomain.username
            val profilePath = userDomain.profilePath
            sendInvite(nickname, ssId, username, profilePath)
        }

    }

    /**
     * Requests 50 results per page; the listener keeps the page number to decide between replacing
     * and appending.
     */
    fun searchUsers(key: String, page: Int) {
        AccountServiceImpl.getInstance()
            .searchUsers(page, 50, key, SearchResultListener(page, this))
    }


    private class SearchResultListener(
        private val page: Int,
        private val dialog: InviteSearchUserDialog
    ) : ResultCallback<List<UserDomain>> {
        override fun onSuccess(userList: List<UserDomain>) {
            // Page 0 clears old results and later pages append, so a page-0 search with no matches
            // leaves an empty list on screen.
            if (page == 0) {
                dialog.userList.clear()
            }
            if (userList.isNotEmpty()) {
                dialog.userList.addAll(userList)
            }
            dialog.userAdapter.notifyDataSetChanged()
        }

        /**
         * A failed search leaves the list and the display as they were.
         */
        override fun onError(e: Exception) {
        }
    }

    /**
     * The target's SsInfoDomain is loaded first, and its code decides whether the message is sent
     * at all.
     */
    private fun sendInvite(nickname: String, ssId: Long, username: String, profilePath: String) {
        FamilyServiceImpl.getInstance()
            .loadSsInfo(ssId.toString(), InviteSendListener(username, nickname, profilePath, this, ssId))
    }

    private class InviteSendListener(
        private val username: String, private val nickname: String, private val profilePath: String,
        private val dialog: InviteSearchUserDialog, private val targetSsId: Long
    ) :
        ResultCallback<SsInfoDomain> {

        override fun onSuccess(t: SsInfoDomain) {
            // Only code 1 sends; codes 21, 20 and 3 each show their own string resource, and any
            // other code shows the generic failure text.
            if (t.code == 1) {
                val currentUser = Sheng.getInstance().currentUser

                // The attachment joins the sender's ssId with the target's username, nickname and
                // profile path and the group id as text.
                val familyInviteMessage = BroadCastInviteAttachment(
                    currentUser.ssId,
                    username,
                    nickname,
                    profilePath,
                    "${dialog.groupId}"
                )

                // The session id is "vc" followed by the target's ssId, for example "vc1234" for
                // ssId 1234.
                val message = MessageBuilder.createCustomMessage(
                    "vc" + targetSsId,
                    SessionTypeEnum.P2P, familyInviteMessage
                )
                message.pushContent = "You have received a host invitation, please confirm as soon as possible~"
                val sessionMap = HashMap<String, Any>()
                // The push payload names the sender's session with the same "vc" prefix and gives
                // the sender's nickname.
                sessionMap["sessionId"] = "vc" + currentUser.ssId
                sessionMap["nickName"] = currentUser.nickname
                message.pushPayload = sessionMap
                message.setRemoteExtension(MyUtils.getRoomBaseExtension())
                NIMClient.getService(MsgService::class.java).sendMessage(message, true)
                    .setCallback(MessageSendCallback(message))

                // The success toast and dismiss run as soon as the send is issued, before
                // MessageSendCallback hears whether it went through.
                CustomToast.showShort(dialog.getString2(R.string.success))
                dialog.dismiss()
            } else if (t.code == 21) {
                CustomToast.showShort(dialog.getString2(R.string.send_agency_invite_result_21))
            } else if (t.code == 20) {
                CustomToast.showToast(dialog.getString2(R.string.family_xxx_aaaa), 3000)
            } else if (t.code == 3) {
                CustomToast.showShort(dialog.getString2(R.string.send_agency_invite_result_3))
            } else {
                CustomToast.showShort(dialog.getString2(R.string.fail))
            }
        }

        override fun onError(e: Exception) {

        }

        class MessageSendCallback(private val message: IMMessage) :
            RequestCallback<Void> {
            override fun onSuccess(aVoid: Void?) {}

            override fun onFailed(code: Int) {
                // On failure code 7101 the local copy is marked as sent and written back through
                // updateIMMessageStatus; other failures and exceptions change nothing.
                if (code == 7101) {
                    message.status = MsgStatusEnum.success
                    NIMClient.getService(MsgService::class.java)
                        .updateIMMessageStatus(message)
                }
            }

            override fun onException(exception: Throwable) {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the slide animation only when the dialog has a window.
        if (window != null) window!!.setWindowAnimations(R.style.AnimBottom)
        setGravityPosition(0)
        // The -2 and -1 passed here are the same numbers as LayoutParams WRAP_CONTENT and
        // MATCH_PARENT.
        setHeight2(-2F)
        setWidth2(-1F)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.invite_member_dialog)
        applyLayoutParams()
        setupViews()
    }
}
