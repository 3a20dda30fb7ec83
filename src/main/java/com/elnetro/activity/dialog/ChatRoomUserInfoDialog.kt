/*
 * Shows a chat room member's profile in a dialog and works out whether the viewer may mute that
 * member. Building the dialog starts a chain of calls: setupDialog lays out the window and calls
 * initViews, and initViews wires clicks and calls loadUserInfo. The loadUserInfo callback fills
 * the profile views and then calls loadRoomUserStates, which scans the room's user list and calls
 * fetchMuteState to read the member's muted flag and reveal the mute row. The user,
 * currentUserInRoom, userInRoom and muted fields are shared state that this chain fills, and
 * onClick and MuteCallback later read and update it.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.MemberOption
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPFeedbackNewActivity
import com.elnetro.activity.VCFullyOpenChatRoomUsersAndAdminActivity
import com.elnetro.domain.ChatRoomUserInfoDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.FullyOpenChatRoomUtile
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView

import callback.ResultCallback

/**
 * @see <p>父类 {@link ResizableDialog}</p>
 */
class ChatRoomUserInfoDialog(val mContext: Context, val userSsId: Long) :
    ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {
    // 目标用户是否在聊天室用户列表中
    private var userInRoom = false
    /**
     * Stays null until the loadUserInfo success callback delivers a non-null account; the mention
     * click and the mute-state lookup both check it before use.
     */
    private var user: com.elnetro.domain.UserDomain? = null
    /**
     * Set to true by loadRoomUserStates when the signed-in user's ssId is in the room list; this
     * class never sets it back to false.
     */
    private var currentUserInRoom = false
    /**
     * Last known mute state of the target, written by fetchMuteState and by MuteCallback on
     * success; the mute click sends its negation, so each tap asks for the opposite state.
     */
    private var muted = false

    init {
        // Everything is built, and the account request is started, while the constructor runs.
        setupDialog()
    }

    /**
     * @see <p>初始化View</p>
     */
    private fun initViews() {
        // All four views share this listener, and onClick tells them apart by view id.
        findViewById<ImageView>(R.id.report_user_image_view).setOnClickListener(this)
        findViewById<View>(R.id.ll_mention).setOnClickListener(this)
        findViewById<View>(R.id.ll_mute).setOnClickListener(this)
        findViewById<View>(R.id.userIcon).setOnClickListener(this)
        loadUserInfo()
    }

    /**
     * @see <p>初始化DialogView</p>
     */
    private fun setupDialog() {
        // The content view must be set before initViews runs on the last line, because initViews
        // and its callbacks look up views by id.
        setContentView(R.layout.layout_fully_open_chat_room_user_info)
        val window: Window? = window
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        // ViewGroup.LayoutParams.WRAP_CONTENT is -2, so -2f is passed as the height;
        // applyLayoutParams on the next line applies these settings.
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()
        initViews()
    }

    /**
     * @see <p>查询聊天室用户列表, 记录当前用户与目标用户是否在列表中, 然后查询禁言状态</p>
     */
    private fun loadRoomUserStates() {
        // Without room info the method returns quietly, so both flags stay false and the mute row
        // is never revealed.
        if (FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain() == null) {
            return
        }
        ChatRoomServiceImpl.getInstance()
            .getChatRoomUsers3(
                FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().crId.toString(),
                object : ResultCallback<List<ChatRoomUserInfoDomain>> {
                    override fun onSuccess(chatRoomInfoDomains: List<ChatRoomUserInfoDomain>) {
                        // An empty list sets no flags and skips the mute-state lookup.
                        if (chatRoomInfoDomains.size <= 0) {
                            return
                        }
                        for (domain in chatRoomInfoDomains) {
                            val ssId = domain.getSsId()
                            // The loop does not stop early, so both flags are checked against
                            // every entry; e.g. ssIds [5, 9] with signed-in user 5 and target 9
                            // set both flags to true.
                            if (Sheng.getInstance().getCurrentUserSsId() != null && ssId == Sheng.getInstance().getCurrentUserSsId()) {
                                currentUserInRoom = true
                            }
                            if (domain.getSsId() == userSsId) {
                                userInRoom = true
                            }
                        }
                        // The account may be null when the lookup returned nothing; in that case
                        // the flags are still set, but no mute state is fetched.
                        if (user == null) {
                            return
                        }
                        // The member query uses the NetEase chat id and the accId, while the list
                        // query above used crId.
                        fetchMuteState(
                            FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().getNeteaseChatId()
                                .toString(),
                            user!!.getAccId()
                        )
                    }

                    // On error both flags stay false, so the mute row stays as the layout declares
                    // it.
                    override fun onError(e: Exception?) {
                    }
                })
    }

    /**
     * @see <p>加载用户信息并显示</p>
     */
    private fun loadUserInfo() {
        // Room state is loaded only from the success callback; if the account request fails, the
        // chain ends here.
        AccountServiceImpl.getInstance()
            .getAccountInfo(userSsId, object : ResultCallback<com.elnetro.domain.UserDomain?> {
                override fun onSuccess(t: com.elnetro.domain.UserDomain?) {
                    user = t
                    if (user != null) {
                        ImageLoader.getInstance()
                            .loadWithPlaceholder(
                                mContext,
                                50,
                                findViewById<RoundImageView>(R.id.userIcon),
                                user!!.getProfilePath()
                            )
                        findViewById<TextView>(R.id.user_nick_name_text_view).setText(user!!.getNickname())
                        findViewById<TextView>(R.id.user_name_text_view).setText(user!!.getUsername())
                        findViewById<AgeGenderView>(R.id.agv).setAgeAndGender(
                            user!!.getAge(),
                            user!!.getSex()
                        )
                        // The VIP badge shows only when getVipIsValid is exactly 1 and the icon
                        // URL is not empty. The SVIP and noble badges below follow the same
                        // show-or-GONE pattern, with trancolor as the error drawable.
                        if (user!!.getVipIsValid() == 1L && StringUtils2.isNotEmpty(user!!.getVipIcoUrl2())) {
                            findViewById<ImageView>(R.id.richIV).setVisibility(View.VISIBLE)
                            ImageLoader.getInstance()
                                .loadWithError(
                                    mContext,
                                    user!!.getVipIcoUrl2(),
                                    R.drawable.trancolor,
                                    findViewById<ImageView>(R.id.richIV)
                                )
                        } else {
                            findViewById<ImageView>(R.id.richIV).setVisibility(View.GONE)
                        }
                        if (StringUtils2.isNotEmpty(user!!.getsVipUrl())) {
                            findViewById<ImageView>(R.id.svipIcon).setVisibility(View.VISIBLE)
                            ImageLoader.getInstance()
                                .loadWithError(
                                    mContext,
                                    user!!.getsVipUrl(),
                                    R.drawable.trancolor,
                                    findViewById<ImageView>(R.id.svipIcon)
                                )
                        } else {
                            findViewById<ImageView>(R.id.svipIcon).setVisibility(View.GONE)
                        }
                        if (StringUtils2.isNotEmpty(user!!.getNewnobleicoUrl())) {
                            findViewById<ImageView>(R.id.nobleIcon).setVisibility(View.VISIBLE)
                            ImageLoader.getInstance()
                                .loadWithError(
                                    mContext,
                                    user!!.getNewnobleicoUrl(),
                                    R.drawable.trancolor,
                                    findViewById<ImageView>(R.id.nobleIcon)
                                )
                        } else {
                            findViewById<ImageView>(R.id.nobleIcon).setVisibility(View.GONE)
                        }
                    }
                    loadRoomUserStates()
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * @see <p>实现View.OnClickListener接口</p>
     */
    override fun onClick(v: View?) {
        // The nested checks act as a dispatch by id: report, mention, mute, then avatar. A null
        // view or any other id does nothing.
        val id = if (v != null) v.getId() else null
        if (id == null || id != R.id.report_user_image_view) {
            if (id == null || id != R.id.ll_mention) {
                if (id == null || id != R.id.ll_mute) {
                    if (id != null && id == R.id.userIcon) {
                        MyUtils.openUserProfile(mContext, userSsId)
                    }
                } else {
                    // The request asks for !muted, but muted and the row label change only when
                    // MuteCallback succeeds, so a failed request leaves both as they were.
                    muteChatRoomUser(
                        FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().getNeteaseChatId()
                            .toString(), user!!.getAccId(), !muted
                    )
                }
            } else {
                // The dialog closes first. If an account is loaded, "@nickname " is put into the
                // room activity's input; for the nickname Ann that is "@Ann ".
                dismiss()
                if (user == null) {
                    return
                }
                FullyOpenChatRoomUtile.getInstance().activity
                    .setInputText("@" + user!!.getNickname() + " ")
                // When the dialog was opened from the users-and-admin screen, that activity is
                // finished as well.
                if (mContext is VCFullyOpenChatRoomUsersAndAdminActivity) {
                    (mContext as VCFullyOpenChatRoomUsersAndAdminActivity).finish()
                }
            }
        } else {
            // The target's ssId is passed under the extra key "userzonessid", and the dialog stays
            // open.
            val reportIntent = Intent(mContext, PPFeedbackNewActivity::class.java)
            reportIntent.putExtra("userzonessid", userSsId)
            mContext.startActivity(reportIntent)
        }
    }

    /**
     * Holds the requested state and the dialog it reports to. On success it shows a toast, stores
     * the state in muted and relabels tv_mute, so a muted member shows the "no mute" text, the
     * same labelling that fetchMuteState uses.
     */
    class MuteCallback internal constructor(
        private val mute: Boolean,
        private val context: ChatRoomUserInfoDialog
    ) : RequestCallback<ChatRoomMember> {
        override fun onSuccess(param: ChatRoomMember?) {
            if (mute) {
                context.showToastById(R.string.fully_open_chat_room_mute_user_text_1)
            } else {
                context.showToastById(R.string.fully_open_chat_room_mute_user_text_2)
            }
            context.muted = mute
            if (context.muted) {
                context.findViewById<TextView>(R.id.tv_mute)
                    .text = context.getString2(R.string.fully_open_chat_room_user_info_no_mute_user_text)
            } else {
                context.findViewById<TextView>(R.id.tv_mute)
                    .setText(context.getString2(R.string.fully_open_chat_room_user_info_mute_user_text))
            }
        }

        override fun onFailed(code: Int) {
            // Codes 403 and 417 each get their own message and any other code gets a generic one;
            // muted is left unchanged.
            when (code) {
                403 -> context.showToastById(R.string.fully_open_chat_room_mute_user_text_3)
                417 -> context.showToastById(R.string.fully_open_chat_room_mute_user_text_4)
                else -> context.showToastById(R.string.fully_open_chat_room_mute_user_text_5)
            }
        }

        override fun onException(throwable: Throwable?) {
            // An exception only shows a toast; the state and the label stay as they were.
            context.showToastById(R.string.fully_open_chat_room_mute_user_text_6)
        }
    }

    /**
     * @param userSsId 用户的accId
     * @param roomId   聊天室房间ID
     * @return void
     * @see <p>设置聊天室用户禁言</p>
     */
    private fun muteChatRoomUser(roomId: String?, userSsId: String?, mute: Boolean) {
        // The member is identified by the room id and the accId, and the mute flag sets which way
        // the service marks that member.
        val member = MemberOption(roomId, userSsId)
        NIMClient.getService(ChatRoomService::class.java)
            .markChatRoomMutedList(mute, member)
            .setCallback(MuteCallback(mute, this))
    }

    /**
     * @see <p>查询用户是否被禁言 并变更界面UI</p>
     */
    private fun fetchMuteState(roomId: String?, accId: String?) {
        // Only one accId is queried, and only the first returned member is read; an empty list, a
        // failure or a thrown exception leaves muted and the row untouched.
        try {
            val accList: MutableList<String?> = ArrayList<String?>()
            accList.add(accId)
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(roomId, accList)
                .setCallback(object : RequestCallback<MutableList<ChatRoomMember?>?> {
                    override fun onSuccess(param: MutableList<ChatRoomMember?>?) {
                        if (param!!.size > 0) {
                            muted = param.get(0)!!.isMuted()
                            // The row appears only when the target is not the signed-in user, the
                            // signed-in user was found in the room list and the target was not.
                            // For example, with signed-in user 5, target 9 and list [5], the row
                            // is shown, but with list [5, 9] it is not.
                            if ((Sheng.getInstance().getCurrentUserSsId() == null || Sheng.getInstance().getCurrentUserSsId() != userSsId)
                                && currentUserInRoom
                                && !userInRoom
                            ) {
                                findViewById<View>(R.id.ll_mute).setVisibility(View.VISIBLE)
                                if (muted) {
                                    findViewById<TextView>(R.id.tv_mute)
                                        .setText(getString2(R.string.fully_open_chat_room_user_info_no_mute_user_text))
                                } else {
                                    findViewById<TextView>(R.id.tv_mute)
                                        .setText(getString2(R.string.fully_open_chat_room_user_info_mute_user_text))
                                }
                            }
                        }
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(e: Throwable?) {
                    }
                })
        } catch (ignored: Exception) {
        }
    }
}
