/*
 * Shows a chat room's details in a bottom-anchored dialog and lets the user join or leave, buy a
 * top placement, open linked web pages, or go to room settings. showRoom stores the room and fills
 * the views from it at once. It then starts service requests whose callbacks later set the join
 * banner, the bonus button and the URL tags that the level and avatar taps read. onClick sends
 * every tap to its handler by view id, and results go back to the host through RoomInfoListener.
 * The lateinit views are bound in init, so they exist before any data is shown.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.dialog.pops.JoinRoomTipPopup
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.ChatRoomUserInfoDomain
import com.elnetro.domain.SSChatRoomMemberModel
import com.elnetro.domain.UserDomain
import com.elnetro.service.IRecommendService
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.service.impl.RecommendServiceImpl
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.ResizableDialog

import callback.ResultCallback

/**
 * hostContext may be null, but the label, top-purchase and join paths call it with !! or require
 * it to be an Activity. listener is optional for the top-button tap but asserted non-null on join
 * confirmation and settings.
 */
class RoomInfoDialog(
    private val hostContext: Context?,
    private val listener: RoomInfoListener?
) :
    ResizableDialog(hostContext, R.style.send_gift_dialog), View.OnClickListener {

    /**
     * onJoined follows a join confirmed in the popup. onHotChanged(1) fires when the top button is
     * tapped while the room is already on top. onCancel fires when settings is tapped, just before
     * the dialog closes.
     */
    interface RoomInfoListener {
        fun onJoined()
        fun onHotChanged(hot: Int)
        fun onCancel()
    }

    /**
     * The room screen's form of the listener: onSettingClick is onCancel (settings tapped),
     * onModeChanged(mode) is onHotChanged with the new top state, and onDialogDismiss fires
     * whenever the dialog closes. A join needs nothing more from the room screen.
     */
    interface OnRoomInfoActionListener : RoomInfoListener {
        fun onSettingClick()
        fun onModeChanged(mode: Int)
        fun onDialogDismiss()

        override fun onCancel() {
            onSettingClick()
        }

        override fun onHotChanged(hot: Int) {
            onModeChanged(hot)
        }

        override fun onJoined() {
        }
    }

    /**
     * Set only by showRoom; the loaders and click handlers read it with !!.
     */
    private var roomInfo : ChatRoomInfoDomain? = null
    /**
     * Built by loadRoomOwner from the owner's account and marked with admin type 2; stays null
     * until that request succeeds.
     */
    private var userInfo: ChatRoomUserInfoDomain? = null

    private lateinit var roomImageView: ImageView
    private lateinit var announcementView: TextView
    private lateinit var levelView: TextView
    private lateinit var levelBar: ProgressBar
    private lateinit var levelTextView: TextView
    private lateinit var titleView: TextView
    /**
     * Read once at construction, so it is the user signed in when the dialog was created; it
     * drives the role lookup and the leave request.
     */
    private val selfSsId = Sheng.getInstance().currentUser.ssId

    /**
     * Order matters: the window animation and content view come first, then the ResizableDialog
     * sizing setters, which end in applyLayoutParams, and last bindViews, which needs the inflated
     * layout.
     */
    init {
        window!!.setWindowAnimations(R.style.AnimBottom)

        setContentView(R.layout.dialog_room_info_new)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2(-2.0f)
        applyLayoutParams()
        setOnKeyListener(null)
        // Only the room-screen form of the listener hears about dismissal; a plain
        // RoomInfoListener gets no dismiss callback.
        if (listener is OnRoomInfoActionListener) {
            setOnDismissListener { listener.onDialogDismiss() }
        }

        bindViews()
    }

    private fun bindViews() {
        titleView = findViewById(R.id.tv_room_title)
        roomImageView = findViewById(R.id.iv_room_picture)
        levelView = findViewById(R.id.tv_level)
        levelBar = findViewById(R.id.progress)
        levelTextView = findViewById(R.id.tv_level_text)
        announcementView = findViewById(R.id.tv_room_announcement)
        // Fits the join banner to narrow screens: its width is the screen minus 40dp, and when
        // that is under 350dp the height keeps a 350:75 ratio. E.g. a 640px screen at density 2
        // gives width 640-80 = 560px, which is under 700px, so height = 560*150/700 = 120px.
        val imageWidth = MyUtils.getScreenWidthPx(hostContext) - MyUtils.dpToPxGlobal(40f)
        if (imageWidth < MyUtils.dpToPxGlobal(350f)) {
            val params = findViewById<FrameLayout>(R.id.flay_join).layoutParams as LinearLayout.LayoutParams
            params.width = imageWidth
            params.height = imageWidth * MyUtils.dpToPxGlobal(75f) / MyUtils.dpToPxGlobal(350f)
        }

        findViewById<View>(R.id.tv_join).setOnClickListener(this)
        findViewById<View>(R.id.tv_ranking_up).setOnClickListener(this)
        findViewById<View>(R.id.ll_room_setting).setOnClickListener(this)
        findViewById<View>(R.id.bounsBtn).setOnClickListener(this)
        // Empty tags give the level and avatar handlers a String to read before loadRoomTag
        // supplies a URL; an empty tag opens nothing.
        findViewById<View>(R.id.llay_level).setTag("")
        findViewById<View>(R.id.llay_level).setOnClickListener(this)
        findViewById<View>(R.id.fl_avatar).setTag("")
        findViewById<View>(R.id.fl_avatar).setOnClickListener(this)
    }


    /**
     * Fills every view that comes straight from roomInfo; returns without change when no room is
     * set.
     */
    private fun bindRoomData() {
        val info = roomInfo ?: return

        ImageLoader.getInstance().loadCosImageSized(hostContext, 75, 75, R.drawable.default_head_bg, roomImageView, info.roomImage)
        ImageLoader.getInstance().loadCosImageSized(hostContext, 40, 40, R.drawable.default_head_bg, findViewById(R.id.iv_room_badge), info.roomMedal)

        titleView.text = info.roomTitle
        findViewById<TextView>(R.id.tv_show_id).text = "ID: " + info.showId
        findViewById<TextView>(R.id.liangIdTV).text = info.showId.toString()

        // An isGoodShowId of 2 hides the plain "ID: " text and shows the liangIdRL block with the
        // same number; any other value does the reverse.
        if (info.isGoodShowId == 2L) {
            findViewById<TextView>(R.id.tv_show_id).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.liangIdRL).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_show_id).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.liangIdRL).visibility = View.GONE
        }
        announcementView.text = info.roomAffiche

        levelView.text = "Level " + info.roomLevel
        findViewById<LinearLayout>(R.id.llay_level).background = GradientDrawableBuilder()
            .setCornerRadius(MyUtils.dpToPxGlobal(15f))
            .setSolidColor(Color.parseColor("#ffffff")).build()
        // Percentage through the current level, with the multiply done before the divide. E.g.
        // start 200, end 700 and experience 450 give 100*250/500 = 50.
        levelBar.progress =
            (100 * (info.roomExperience - info.startExperience)
                    / (info.endExperience - info.startExperience)).toInt()
        levelTextView.text =
            context.getString(R.string.text_distance_upgrade) + "(" + info.roomExperience + "/" + info.endExperience + ")"

        findViewById<TextView>(R.id.tv_ranking_up).background = GradientDrawableBuilder()
            .setCornerRadius(MyUtils.dpToPxGlobal(30f))
            .setSolidColor(Color.parseColor("#7ECAB4")).build()
        // The selected state marks that the room is already on top (hot == 1).
        findViewById<TextView>(R.id.tv_ranking_up).setSelected(info.hot == 1)

        // The owner sees the remaining free top placements, or the buy prompt when none are left;
        // anyone else sees the plain be-on-top label. freeHotTimes is asserted non-null for the
        // owner.
        if (info.ssId == Sheng.getInstance().currentUser.ssId) {
            val freeTimes = info.freeHotTimes
            if (freeTimes!! > 0) {
                findViewById<TextView>(R.id.tv_ranking_up).text = "free times $freeTimes"
            } else {
                findViewById<TextView>(R.id.tv_ranking_up).text = hostContext!!.getString(R.string.buy_top_room_text)
            }
        } else {
            findViewById<TextView>(R.id.tv_ranking_up).text = hostContext!!.getString(R.string.be_on_top)
        }
        findViewById<TextView>(R.id.tv_admin_count).text =
            context.getString(R.string.text_room_admin_num) + info.adminCount
        findViewById<TextView>(R.id.tv_member_count).text =
            context.getString(R.string.text_room_member_num) + info.memberCount
    }

    private fun loadRoomTag() {
        // Stores the notice text as the tag of both the level block and the avatar, which onClick
        // opens as a web page. A null, blank or failed result resets both tags to empty, so taps
        // open nothing.
        ChatRoomServiceImpl.getInstance().getRoomNotice(roomInfo!!.crId, object : ResultCallback<String?> {
            override fun onSuccess(domain: String?) {
                if (domain == null || domain.isBlank()) {
                    findViewById<View>(R.id.llay_level).tag = ""
                    findViewById<View>(R.id.fl_avatar).tag = ""
                } else {
                    findViewById<View>(R.id.llay_level).tag = domain
                    findViewById<View>(R.id.fl_avatar).tag = domain
                }
            }

            override fun onError(e: Exception?) {
                findViewById<View>(R.id.llay_level).tag = ""
                findViewById<View>(R.id.fl_avatar).tag = ""
            }
        })
    }

    /**
     * Runs only for adminType 2. A non-blank key shows the bonus button and stores the key as its
     * tag for onClick; a blank or null key hides the button; an error leaves the button as the
     * layout set it.
     */
    private fun loadBonusButton() {
        ChatRoomServiceImpl.getInstance().getRoomKey(roomInfo!!.crId.toLong(), object : ResultCallback<String?> {
            override fun onSuccess(domain: String?) {
                if (domain == null || domain.isBlank()) {
                    findViewById<View>(R.id.bounsBtn).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.bounsBtn).visibility = View.VISIBLE
                    findViewById<View>(R.id.bounsBtn).tag = domain
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }


    /**
     * Sets the join banner from the current user's membership. It is hidden for the room owner,
     * for a null result and for role 0. Otherwise it is shown with the join text for role -1 and
     * the unjoin text for any other role. An error leaves it unchanged.
     */
    private fun loadMemberRole() {
        AccountServiceImpl.getInstance().getRoomMember(selfSsId, roomInfo!!.crId.toLong(), object : ResultCallback<SSChatRoomMemberModel?> {
            override fun onSuccess(domain: SSChatRoomMemberModel?) {
                if (domain != null&&selfSsId != roomInfo!!.ssId) {
                    if (domain.role == 0) {
                        findViewById<View>(R.id.flay_join).visibility = View.GONE
                        return
                    }
                    findViewById<View>(R.id.flay_join).visibility = View.VISIBLE
                    if (domain.role == -1) {
                        findViewById<TextView>(R.id.tv_join).setText(R.string.text_join)
                    } else {
                        findViewById<TextView>(R.id.tv_join).setText(R.string.text_unjoin)
                    }
                } else {
                    findViewById<View>(R.id.flay_join).visibility = View.GONE
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    private fun loadRoomOwner() {
        AccountServiceImpl.getInstance()
            .getAccountInfo(roomInfo!!.ssId, object : ResultCallback<UserDomain?> {
                override fun onSuccess(domain: UserDomain?) {
                    if (domain != null) {
                        userInfo = ChatRoomUserInfoDomain()
                        userInfo!!.ssId = domain.ssId
                        userInfo!!.nickname = domain.nickname
                        userInfo!!.age = domain.age
                        userInfo!!.profilePath = domain.profilePath
                        userInfo!!.sex = domain.sex
                        userInfo!!.setAdminType(2)
                    }
                }

                override fun onError(e: Exception) {
                }
            })
        // This check does not wait for the account request: the settings entry shows at once for
        // any adminType other than 0.
        if (roomInfo!!.adminType == 0) {
            findViewById<View>(R.id.ll_room_setting).visibility = View.GONE
        } else {
            findViewById<View>(R.id.ll_room_setting).visibility = View.VISIBLE
        }
    }

    /**
     * Runs from the join popup's callback after onJoinClicked has dismissed this dialog. It flips
     * the button to the unjoin text so the next tap leaves, then tells the host.
     */
    private fun onJoinConfirmed() {
        showToast(getString2(R.string.room_member_successfully))

        findViewById<TextView>(R.id.tv_join).setText(R.string.text_unjoin)
        listener!!.onJoined()
    }

    /**
     * After the user confirms, asks the recommend service to put the room on top. Codes 1 and 3
     * both mark the room hot and select the button, 1 with a dialog and 3 with a toast. Code 2
     * reports insufficient funds, and any other code or an error shows a failure toast. A null
     * result changes nothing.
     */
    private fun confirmBuyTopRoom() {
        DialogUtils.showDialog(getContext(), hostContext!!.getString(R.string.buy_top_room_text),
            object : DialogUtils.DialogCallback() {
                override fun onConfirm() {
                    RecommendServiceImpl.getInstance().
                    getHotResult(roomInfo!!.crId, object : ResultCallback<IRecommendService.HotResult?>{
                        override fun onSuccess(result: IRecommendService.HotResult?) {
                            if (result == null) {
                                return
                            }
                            when(result.code) {
                                1 -> {run {
                                    findViewById<TextView>(R.id.tv_ranking_up).setSelected(true)
                                    roomInfo?.hot = 1
                                    DialogUtils.showSimpleDialog(hostContext, getString2(R.string.put_on_top_already))
                                }}
                                2 -> {run {
                                    showToastById(R.string.not_sufficient_funds)
                                }}
                                3 -> {run {
                                    roomInfo?.hot = 1
                                    findViewById<TextView>(R.id.tv_ranking_up).setSelected(true)
                                    showToastById(R.string.put_on_top_already)
                                }}
                                else -> {run {
                                    showToastById(R.string.fail)
                                }}
                            }
                        }

                        override fun onError(e: Exception) {
                            showToastById(R.string.fail)
                        }
                    })
                }
            })
    }

    /**
     * Called only when the button reads unjoin; it sends kickFromRoom for the given user and room.
     * The button stays unclickable until the request returns. Every success shows the canceled
     * toast, but only a returned 1 sets the text back to join.
     */
    private fun joinRoom(ssId: Long, crId: Long) {
        findViewById<TextView>(R.id.tv_join).isClickable = false

        AccountServiceImpl.getInstance()
            .kickFromRoom(ssId, crId, object : ResultCallback<Long?> {
                override fun onSuccess(domain : Long?) {
                    showToast(context.resources.getString(R.string.room_member_canceled))
                    if (domain != null&& domain == 1L){
                        findViewById<TextView>(R.id.tv_join).setText(R.string.text_join)
                    }
                    findViewById<TextView>(R.id.tv_join).isClickable = true
                }

                override fun onError(e: Exception) {
                    findViewById<TextView>(R.id.tv_join).isClickable = true
                    showToast(context.resources.getString(R.string.room_member_fail))
                }
            })
    }

    /**
     * info must be non-null: bindRoomData skips a null room, but the owner, role and notice
     * loaders dereference roomInfo with !!. The bonus and notice requests start after show(), and
     * all callbacks update views whenever they arrive.
     */
    fun showRoom(info: ChatRoomInfoDomain?) {
        roomInfo = info
        bindRoomData()
        loadRoomOwner()
        loadMemberRole()
        show()
        if (info!=null&&info.adminType == 2) {
            loadBonusButton()
        }
        loadRoomTag()
    }

    private fun onJoinClicked() {
        // The button's current text picks the action. Unjoin leaves through joinRoom. Any other
        // text closes this dialog and opens the join popup, but only when hostContext is an
        // Activity, since the popup is built from one.
        if (findViewById<TextView>(R.id.tv_join).text == this@RoomInfoDialog.getString2(R.string.text_unjoin)) {
            joinRoom(selfSsId, roomInfo!!.crId.toLong())
        } else {
            if (hostContext is Activity) {
                dismiss()
                val joinPop = JoinRoomTipPopup(hostContext as Activity)
                joinPop.setOnJoinListener {
                    onJoinConfirmed()
                }
                joinPop.showRoomTip(R.layout.activity_group_kroom, roomInfo!!.crId.toString() + "")
            }
        }
    }



    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_join -> {
                onJoinClicked()
            }
            R.id.tv_ranking_up -> {
                // Already on top, so no purchase is offered; the host is told the hot state is 1.
                if (roomInfo?.hot == 1) {
                    showToastById(R.string.put_on_top_already)
                    listener?.onHotChanged(1)
                    return
                }
                confirmBuyTopRoom()
            }
            R.id.llay_level -> {
                // Always a String here: bindViews sets it empty and loadRoomTag only replaces it
                // with text.
                val url = v.tag as String
                if (StringUtils2.isNotEmpty(url)) {
                    PPWebViewActivity.start(context, url)
                }
            }
            R.id.fl_avatar -> {
                val url = v.tag as String
                if (StringUtils2.isNotEmpty(url)) {
                    PPWebViewActivity.start(context, url)
                }
            }
            R.id.ll_room_setting -> {
                // onCancel runs before dismiss, so an OnRoomInfoActionListener gets onSettingClick
                // first and then onDialogDismiss.
                listener!!.onCancel()
                dismiss()
            }
            R.id.bounsBtn -> {
                // Opens the key stored by loadBonusButton, the same call that makes this button
                // visible.
                val url = v.tag as String
                PPWebViewActivity.start(context, url)
            }
            else -> {}
        }
    }
}
