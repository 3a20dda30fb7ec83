/*
 * Builds a bottom-sheet dialog for sharing a chat room and inviting users into it. On setup it
 * lays out three lists in a swipeable pager with a tab strip, wires the external share buttons and
 * the room-ID copy label, and fills each list from SocialServiceImpl every time the dialog is
 * shown. Tapping a row opens that user's profile. Tapping a row's invite button asks
 * ChatRoomServiceImpl to add the user; on success it sends the user a room-invite custom message
 * through the NIM message service. The three adapters and their empty-state images are shared
 * between setup and the loaders.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPShareFriendActivity
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.adapter.ViewListPagerAdapter
import com.elnetro.domain.SharedInfoDomain
import com.elnetro.domain.UserFollowDomain
import com.elnetro.im.domain.ShareRoomAttachment
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.service.impl.SocialServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.CustomToast
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.tab.CustomLineTabView
import callback.ResultCallback

import java.util.Collections

/**
 * Needs roomId to be a numeric string, because invites, the in-app share and the invite message
 * all call roomId.toLong() and would throw otherwise. kRoomPresenter.roomInfo is read each time it
 * is needed, so it may be null or change while the dialog is open. Its showId and image fall back
 * to 0 and an empty string.
 */
class ShareRoomDialog(
    val mContext: Context,
    val roomId: String,
    val roomName: String,
    val sharedInfoDomain: SharedInfoDomain,
    val kRoomPresenter: GroupKRoomPresenter,
    private val shareType: Int
) : ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {

    private val shareImageUrl = "https://cdn.example/props/share.png"

    var friendNoDataView: ImageView? = null
    var followNoDataView: ImageView? = null
    var fansNoDataView: ImageView? = null

    /**
     * One adapter per pager page, used in the same order as the no-data views above: friendAdapter
     * feeds the first page, followAdapter the second and fansAdapter the third.
     */
    val friendAdapter = InviteAdapter(context)
    val followAdapter = InviteAdapter(context)
    val fansAdapter = InviteAdapter(context)

    /**
     * The whole view tree, adapters and listeners are built here. Data is only requested later, in
     * show().
     */
    init {
        initView()

    }


    /**
     * Dismisses first, then sends a plain-text share aimed only at the com.whatsapp package. The
     * text is sharedInfoDomain.text, eight spaces, then webUrl. The resolveActivity check stops
     * startActivity from throwing when no matching app is installed; in that case a toast is shown
     * instead.
     */
    private fun shareToWhatsApp() {
        dismiss()
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, "${sharedInfoDomain.text}        ${sharedInfoDomain.webUrl}")
        intent.type = "text/plain"
        intent.`package` = "com.whatsapp"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent)
        } else {
            CustomToast.showShort("not found whatsApp")
        }
    }

    /**
     * Fills the first page from getFansPage, asking for up to 100 entries of the given page. A
     * null or empty result clears the list and shows the no-data image. Any other result replaces
     * the items and hides the image. Errors leave the list and image as they were. The no-data
     * views are assigned during init, so they are set before show() can trigger this callback.
     */
    private fun loadFriends(pageNumber: Int) {
        SocialServiceImpl.getInstance().getFansPage(pageNumber, 100, object : ResultCallback<List<UserFollowDomain>> {
            override fun onSuccess(result: List<UserFollowDomain>?) {
                if (result.isNullOrEmpty()) {
                    friendAdapter.clear2()
                    friendNoDataView!!.visibility = View.VISIBLE
                } else {
                    friendAdapter.setItems(result)
                    friendNoDataView!!.visibility = View.GONE
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * Fills the second page from getFriendPage for the current user's ssId, with the same empty,
     * replace and error handling as loadFriends.
     */
    private fun loadFollows(pageNumber: Int) {
        SocialServiceImpl.getInstance().getFriendPage(Sheng.getInstance().currentUser.ssId, pageNumber, 100, object : ResultCallback<List<UserFollowDomain>> {
            override fun onSuccess(result: List<UserFollowDomain>?) {
                if (result.isNullOrEmpty()) {
                    followAdapter.clear2()
                    followNoDataView!!.visibility = View.VISIBLE
                } else {
                    followAdapter.setItems(result)
                    followNoDataView!!.visibility = View.GONE
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * Fills the third page from getBlockPage for the current user's ssId, with the same handling
     * as the other two loaders.
     */
    private fun loadFans(pageNumber: Int) {
        SocialServiceImpl.getInstance().getBlockPage(Sheng.getInstance().currentUser.ssId, pageNumber, 100, object : ResultCallback<List<UserFollowDomain>> {
            override fun onSuccess(result: List<UserFollowDomain>?) {
                if (result.isNullOrEmpty()) {
                    fansAdapter.clear2()
                    fansNoDataView!!.visibility = View.VISIBLE
                } else {
                    fansAdapter.setItems(result)
                    fansNoDataView!!.visibility = View.GONE
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }


    /**
     * setContentView must run before setupViewPager, because every findViewById there searches
     * this layout. The height is set to WRAP_CONTENT and applied before the pages are built.
     */
    private fun initView() {
        setContentView(R.layout.layoout_group_room_share)

        val window = window
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        widthRatio = 0.0
        setHeight2(WindowManager.LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()
        setupViewPager()
    }


    /**
     * All three pages inflate the same layout, so each page's RecyclerView and no-data image are
     * looked up within its own inflated view rather than on the dialog.
     */
    private fun setupViewPager() {
        val views = ArrayList<View>()
        val view_1 = View.inflate(context, R.layout.layout_recycler_with_no_data_view, null)
        val view_2 = View.inflate(context, R.layout.layout_recycler_with_no_data_view, null)
        val view_3 = View.inflate(context, R.layout.layout_recycler_with_no_data_view, null)
        view_1.findViewById<RecyclerView>(R.id.recycler_view).adapter = friendAdapter
        view_1.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = FixLinearLayoutManager(context)
        friendAdapter.setOnItemClickListener { view, i -> onFriendItemClick(this@ShareRoomDialog, view, i) }
        view_2.findViewById<RecyclerView>(R.id.recycler_view).adapter = followAdapter
        view_2.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = FixLinearLayoutManager(context)
        followAdapter.setOnItemClickListener { view, i -> onFollowItemClick(this@ShareRoomDialog, view, i) }
        view_3.findViewById<RecyclerView>(R.id.recycler_view).adapter = fansAdapter
        view_3.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = FixLinearLayoutManager(context)
        fansAdapter.setOnItemClickListener { view, i -> onFansItemClick(this@ShareRoomDialog, view, i) }

        friendNoDataView = view_1.findViewById(R.id.image_no_data)
        followNoDataView = view_2.findViewById(R.id.image_no_data)
        fansNoDataView = view_3.findViewById(R.id.image_no_data)

        views.add(view_1)
        views.add(view_2)
        views.add(view_3)
        val titles = ArrayList<String>()
        titles.add(getString2(R.string.fragment_related_title_friend))
        titles.add(getString2(R.string.follow))
        titles.add(getString2(R.string.activity_link_man_fans))

        // Right-to-left layouts show the pages in reverse order and start on the last one
        if (Sheng.getInstance().isRtlLayout) {
            Collections.reverse(views)
            Collections.reverse(titles)
        }
        // With three pages, right-to-left gives [fans, follow, friend] and initialPosition 2,
        // which is the friend page. Both directions therefore open on the friend list. The same
        // index is passed to the pager and to the tab view so they agree.
        val initialPosition = if (Sheng.getInstance().isRtlLayout) views.size - 1 else 0

        findViewById<ViewPager>(R.id.viewPager).adapter = ViewListPagerAdapter(views)
        findViewById<ViewPager>(R.id.viewPager).currentItem = initialPosition
        val customLineTabView = CustomLineTabView.TabOptions()
            .setContext(mContext)
            .setViewPager(findViewById(R.id.viewPager))
            .setTabPadding(DensityUtils.dpToPx(mContext, 20f))
            .setIndicatorColor(Color.WHITE)
            .setCornerRadius(DensityUtils.dpToPx(mContext, 2f))
            .setIndicatorMarginTop(8)
            .setIndicatorHeight(DensityUtils.dpToPx(mContext, 2f))
            .setIndicatorWidth(DensityUtils.dpToPx(mContext, 8f))
            .setSelectedTextColor(Color.WHITE)
            .setNormalTextSize(14)
            .setNormalTextColor(Color.WHITE)
            .setTitles(titles)
            .setBold(true)
            .setInitialPosition(initialPosition)
            .build()

        // The strip is forced left to right, so the right-to-left order comes only from the
        // reversed lists. removeAllViews keeps the frame holding just this one tab view.
        findViewById<FrameLayout>(R.id.flTab).layoutDirection = View.LAYOUT_DIRECTION_LTR
        findViewById<FrameLayout>(R.id.flTab).removeAllViews()
        findViewById<FrameLayout>(R.id.flTab).addView(customLineTabView)

        findViewById<LinearLayout>(R.id.ll_share_facebook).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_shengjian).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_whatsapp).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_ins).setOnClickListener(this)

        // Only runs when room info is already loaded at setup. Otherwise the copy label keeps its
        // layout text and gets no listener. The label reads "ID：" plus showId plus the localized
        // hint, and tapping it copies just the showId.
        kRoomPresenter.roomInfo?.let { roomInfo ->
            findViewById<TextView>(R.id.tvCopy).let {
                it.text = "ID：" + roomInfo.showId + " " + context.getString(R.string.click_to_copy)
                it.setOnClickListener { view ->
                    try {
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Label", "${roomInfo.showId}"))
                        showToast("copy success")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The row of external share icons is hidden or shown once, at setup, from a stored
        // preference flag. It is not rechecked while the dialog stays open.
        if (SharedPrefUtils.getBeforeReview()) {
            findViewById<LinearLayout>(R.id.llShareIcon).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llShareIcon).visibility = View.VISIBLE
        }
    }

    /**
     * i is the row position reported by the adapter's click listener. It indexes the adapter's
     * current data, so it reads whatever list the last successful load put there.
     */
    private fun onFriendItemClick(shareRoomDialog: ShareRoomDialog, view: View, i: Int) {
        MyUtils.openUserProfile(shareRoomDialog.mContext, shareRoomDialog.friendAdapter.getData()[i].ssId)
    }

    private fun onFollowItemClick(shareRoomDialog: ShareRoomDialog, view: View, i: Int) {
        MyUtils.openUserProfile(shareRoomDialog.mContext, shareRoomDialog.followAdapter.getData()[i].ssId)
    }

    private fun onFansItemClick(shareRoomDialog: ShareRoomDialog, view: View, i: Int) {
        MyUtils.openUserProfile(shareRoomDialog.mContext, shareRoomDialog.fansAdapter.getData()[i].ssId)

    }

    /**
     * Inner class so its invite callback can reach roomId, showToast and sendRoomInvite of the
     * enclosing dialog.
     */
    inner class InviteAdapter(
        context: Context
    ) : BaseListAdapter<UserFollowDomain>(context) {

        /**
         * A null item binds nothing and leaves the recycled row's previous contents. Only
         * onlineSate "1" shows Online; every other value, including null, shows offline.
         */
        override fun bindItem(holder: CommonViewHolder, position: Int, item: UserFollowDomain?) {
            item?.let { user ->
                ImageLoader.getInstance().loadCosHead(
                    this@ShareRoomDialog.context,
                    50,
                    holder.getImageView(R.id.ivAvatar),
                    item.profilePath
                )
                holder.setText2(R.id.tvNick, item.nickname)
                if ("1" == item.onlineSate) {
                    holder.setText2(R.id.tvState, "Online")
                } else {
                    holder.setText2(R.id.tvState, "offline")
                }

                val tvInvite = holder.getTextView(R.id.tvInvite)
                // The invite button is re-enabled and given a fresh background on every bind, so a
                // recycled row does not carry over another user's button state.
                tvInvite.setEnabled(true)
                tvInvite.background = GradientDrawableBuilder()
                    .setCornerRadius(MyUtils.dpToPxGlobal(20f))
                    .setSolidColor(-144080)
                    .build()

                tvInvite.setOnClickListener { v ->
                    ChatRoomServiceImpl.getInstance().submitSsToRoom(
                        item.ssId,
                        roomId.toLong(),
                        object : ResultCallback<Long> {

                            // Result 1 counts as success. It shows a toast, sends the invite
                            // message to the user's session "vc" plus ssId (ssId 42 gives "vc42"),
                            // and records the invite in preferences. Result 3 shows the
                            // too-many-invites text. Any other value or null shows a generic
                            // failure.
                            override fun onSuccess(result: Long?) {
                                result?.let {
                                    if (result == 1L) {
                                        showToast(context.getString(R.string.room_invite_success))
                                        sendRoomInvite("vc" + item.ssId)
                                        SharedPrefUtils.markRoomShareInvite(
                                            roomId,
                                            item.ssId.toString()
                                        )
                                    } else if (result == 3L) {
                                        showToast(context.getString(R.string.room_invite_too_much))
                                    } else {
                                        showToast("invite fail !")
                                    }
                                } ?: kotlin.run {
                                    showToast("invite fail !")
                                }
                            }

                            override fun onError(e: Exception) {
                                showToast(context.getString(R.string.fail))
                            }
                        })
                }
            }
        }

        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_room_share_invte
        }

    }

    /**
     * Attached to every message sent through sendMessage4. It carries the sender's nickname and
     * avatar path plus fixed VIP and family fields: vip -1, empty icon URLs, vip_valid 0, familyid
     * "-1" and an empty familyname.
     */
    private fun buildRemoteExtension(): Map<String, Any> {
        val currentUser = Sheng.getInstance().currentUser
        val extension: MutableMap<String, Any> = HashMap()
        extension["nickName"] = currentUser.nickname
        extension["userPrifileUrl"] = currentUser.profilePath
        extension["vip"] = -1
        val vipIcoUrl = ""
        extension["vipIcoUrl"] = vipIcoUrl
        extension["vipIcoUrl2"] = vipIcoUrl
        extension["vip_valid"] = 0

        extension["familyid"] = "-1"
        extension["familyname"] = ""
        return extension
    }

    /**
     * Overwrites any remote extension already on the message, then sends it. resend is passed
     * straight to MsgService.sendMessage.
     */
    fun sendMessage4(message: IMMessage, resend: Boolean) {
        message.remoteExtension = buildRemoteExtension()
        NIMClient.getService(MsgService::class.java).sendMessage(message, resend)
            .setCallback(MessageSendCallback(message))
    }

    /**
     * Builds a P2P custom message whose attachment holds the sender's ssId, the numeric room id,
     * showId (0 when room info is missing), the room name and image, an empty string and 1. Push
     * is turned off in the config, yet push text and a payload with the sender's session id and
     * nickname are still set on the message.
     */
    fun sendRoomInvite(to: String) {
        val user = Sheng.getInstance().currentUser
        val showId = kRoomPresenter.roomInfo?.showId
        val image = if (kRoomPresenter.roomInfo == null) "" else kRoomPresenter.roomInfo!!.roomImage
        val attachment = ShareRoomAttachment(
            user.ssId,
            roomId.toLong(),
            showId ?: 0,
            roomName,
            image,
            "",
            1
        )
        val message = MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, attachment)
        val config = CustomMessageConfig()
        config.enablePush = false
        message.setConfig(config)
        message.setPushContent("You receive a room invitation, click enter")
        val payload: MutableMap<String, Any> = HashMap()
        payload["sessionId"] = "vc" + user.ssId
        payload["nickName"] = user.nickname
        message.setPushPayload(payload)
        sendMessage4(message, false)
    }

    /**
     * Success and exceptions change nothing. On a failure with code 7101 the message is marked as
     * sent locally and its stored status is updated, so it shows as sent in the local record.
     */
    class MessageSendCallback(private val message: IMMessage) : RequestCallback<Void?> {
        override fun onSuccess(param: Void?) {}
        override fun onFailed(code: Int) {
            "私信发送失败 code : $code"
            if (code == 7101) {
                message.setStatus(MsgStatusEnum.success)
                NIMClient.getService(MsgService::class.java).updateIMMessageStatus(message)
            }
        }

        override fun onException(exception: Throwable) {
            "私信发送异常" + exception.localizedMessage
        }
    }

    /**
     * Handles the four share rows registered in setupViewPager. Each branch except WhatsApp
     * dismisses right after launching its target, and WhatsApp dismisses inside shareToWhatsApp.
     * The in-app branch passes room id, showId (0 if room info is missing), name and image as
     * extras.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_share_shengjian -> {
                mContext.startActivity(Intent(mContext, PPShareFriendActivity::class.java)
                    .putExtra("chatroomid", roomId.toLong()).putExtra("chatshowid", kRoomPresenter.roomInfo?.showId ?: 0L)
                    .putExtra("chatroom_name", roomName).putExtra("chatroom_iamge", kRoomPresenter.roomInfo?.roomImage))
                dismiss()
            }
            R.id.ll_share_facebook -> {
                val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(sharedInfoDomain.webUrl))
                    .setQuote("this app is very fun").build()
                // mContext must be an Activity here, or this cast throws. A new CallbackManager is
                // created on each tap and is not kept by the dialog.
                val shareDialog = ShareDialog(mContext as Activity)
                shareDialog.registerCallback(CallbackManager.Factory.create(), ShareChannelDialog.ShareCallback())
                shareDialog.show(content)
                dismiss()
            }
            R.id.ll_share_whatsapp -> {
                shareToWhatsApp()
            }
            R.id.ll_share_ins -> {
            }
        }
    }

    /**
     * Each show fetches page 0 of all three lists again, so reopening the dialog refreshes them.
     * The loads run in parallel, and each updates only its own page.
     */
    override fun show() {
        super.show()
        loadFriends(0)
        loadFollows(0)
        loadFans(0)
    }
}
