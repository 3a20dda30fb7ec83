/*
 * Builds a bottom-sheet function panel for a chat room, with a grid of room actions and a list of
 * room games, and routes every tap either to a host callback, to a presenter call, to a server
 * request or to another dialog. The constructor copies the starting game list and runs
 * setContentUI, which inflates the layout, wires the clicks and does a first visibility pass from
 * the presenter's adminType2 and showType. setPresenterAndListener is the second step: it stores
 * the action listener, runs a second visibility pass that can override the first, shows the
 * dialog, syncs the icons and then calls refreshGameList to replace the games with server data.
 * Both click paths read the shared GroupKRoomPresenter and the app-wide room temp cache, and they
 * close the panel after most actions.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPClearCharmDataActivity
import com.elnetro.activity.PPFamilyAdApplyActivity
import com.elnetro.activity.PPVipMembersActivity
import com.elnetro.activity.PPWebViewActivity
import com.elnetro.activity.dialog.pops.integral.IntegralTaskDialog
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.activity.room.PPRoomSettingActivity
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.SSResSwitchInfoDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.service.impl.ForestGameServiceImpl
import com.elnetro.service.impl.ForestServiceImpl
import com.elnetro.service.impl.SlotGameServiceImpl
import com.elnetro.service.impl.GreedyGameServiceImpl
import com.elnetro.service.impl.GameServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.RoomManager
import com.elnetro.widget.FullyGridLayoutManager
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback
import org.greenrobot.eventbus.EventBus

/**
 * The presenter may be null at construction and can be supplied later by setPresenterAndListener.
 * arrayList fills the game grid until refreshGameList replaces it.
 */
class KRoomMultiFunctionDialog(kRoomPresenter: GroupKRoomPresenter?, context: Context, arrayList: ArrayList<SSResSwitchInfoDomain>) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * Set by the constructor and again by setPresenterAndListener. Most click branches dereference
     * it with !!, so they need a non-null presenter by the time the panel is tapped.
     */
    private var mKRoomPresenter: GroupKRoomPresenter? = null
    /**
     * Stays null until setPresenterAndListener runs. While it is null, the function-grid listener
     * ignores every tap, but game-list taps are not gated by it.
     */
    private var mActionListener: RoomActionListener? = null

    private var ownId = -1L
    /**
     * Copied from the presenter's canApplyMic in setPresenterAndListener. It decides whether the
     * message switch, tuning and music entries are shown.
     */
    private var messageMode = false

    /**
     * Wall-clock time of the last dice request sent from this dialog. It starts at 0, so the first
     * roll passes the 5000 ms check.
     */
    private var lastRollTime: Long = 0

    /**
     * Created in checkEvent, which setContentUI calls from init, so it exists before
     * refreshGameList or any tap can use it.
     */
    private lateinit var roomGameAdapter: BaseListAdapter<SSResSwitchInfoDomain>

    /**
     * Private copy of the constructor list. The adapter receives it once at the end of checkEvent,
     * and later refreshes pass new lists instead of changing this one.
     */
    private val domainList = ArrayList<SSResSwitchInfoDomain>()

    /**
     * Shared handler for every function entry. It returns while no action listener is set, closes
     * the panel when the presenter has no room info, picks a branch by view id, and then reaches
     * the trailing dismiss unless the branch returned early.
     */
    private val listener = View.OnClickListener { v ->
        if (mActionListener == null) {
            return@OnClickListener
        }
        // Read once per tap. Branches that use roomInfo see this snapshot, while others read the
        // presenter again.
        val roomInfo = mKRoomPresenter?.roomInfo
        // Without room info no branch can act on a room, so the panel only closes.
        if (roomInfo == null) {
            dismiss()
            return@OnClickListener
        }
        when (v.id) {
            R.id.llay_admin -> {
                mActionListener!!.openAdminPanel()
                dismiss()
                // Returns after dismissing so that the trailing dismiss is not run a second time.
                return@OnClickListener
            }
            R.id.llay_tuning -> {
                mActionListener!!.onTuningClick()
            }
            R.id.llay_music -> {
                mActionListener!!.onMusicClick()
            }
            R.id.llay_lucky_bag -> {
                mActionListener!!.onLuckyBagClick()
            }
            R.id.llay_activity -> {
                if (mKRoomPresenter!!.roomInfo != null) {
                    PPFamilyAdApplyActivity.start(context, mKRoomPresenter!!.roomInfo.crId)
                }
            }
            R.id.llay_charm_switch -> {
                mActionListener!!.onCharmSwitchClick()
                dismiss()
            }
            R.id.llay_enter_effect -> {
                // Flips the enter-effect flag: a current state of 1 requests 0, and any other
                // value requests 1. For example, state 0 sends 1. The new value is stored on the
                // presenter only after the server confirms it.
                val state = if (mKRoomPresenter!!.roomInfo.enterEffectState.toInt() == 1) 0L else 1L
                ChatRoomServiceImpl.getInstance().setRoomState(mKRoomPresenter!!.roomInfo.crId.toString(), state.toInt(), object : ResultCallback<Int> {
                    override fun onSuccess(result: Int) {
                        onResult(result)
                    }

                    override fun onError(e: Exception) {
                        showToast(MyUtils.getStringResource(R.string.fail))
                    }

                    // Server codes: -1 means missing permission, 1 means the change was applied,
                    // and any other value is shown as a failure. Only the 1 path changes local
                    // state.
                    fun onResult(resp: Int) {
                        if (resp == -1) {
                            showToast(MyUtils.getStringResource(R.string.Insufficient_permissions))
                        } else if (resp == 1) {
                            showToast(MyUtils.getStringResource(R.string.success))
                            mKRoomPresenter!!.roomInfoDomain.enterEffectState = state
                            // The icon is chosen from the stored state after the write: 1 gives
                            // the open image, and any other value gives the closed one.
                            if (mKRoomPresenter!!.roomInfo.enterEffectState == 1L) {
                                findViewById<ImageView>(R.id.img_enter_effect).setImageResource(R.drawable.img_function_enter_effect_open)
                            } else {
                                findViewById<ImageView>(R.id.img_enter_effect).setImageResource(R.drawable.img_function_enter_effect_close)
                            }
                            // After a successful change, the room's current freeMicrophone value
                            // is passed to the presenter's sendMsgType.
                            val freeMic = mKRoomPresenter!!.roomInfoDomain.freeMicrophone
                            mKRoomPresenter!!.sendMsgType(freeMic)
                        } else {
                            showToast(MyUtils.getStringResource(R.string.fail))
                        }
                    }

                })
            }
            R.id.llay_lite_mode -> {
                // 1 and 2 are the two message modes; mode 2 is the lite mode
                val newMode = if (roomInfo.messageMode != 1) 1 else 2
                // Mode 1 becomes 2, and any other value, including 2 or 0, becomes 1. For example,
                // messageMode 2 sends 1 and messageMode 1 sends 2.
                ChatRoomServiceImpl.getInstance().setMessageMode(roomInfo.crId, newMode, object : ResultCallback<Long> {
                    override fun onSuccess(result: Long?) {
                        // Only a result of exactly 1 counts as success. Null or any other value
                        // leaves the local mode and the icon as they were.
                        if (result != null && result == 1L) {
                            // The new mode is stored on the room info snapshot before the
                            // presenter is asked to refresh its message mode.
                            roomInfo.messageMode = newMode
                            mKRoomPresenter?.refreshMessageMode()
                            if (newMode == 2) {
                                findViewById<ImageView>(R.id.iv_lite_mode).setImageResource(R.drawable.img_lite_on)
                                showToast(context.getString(R.string.lite_mode_on))
                            } else {
                                findViewById<ImageView>(R.id.iv_lite_mode).setImageResource(R.drawable.img_lite_off)
                                showToast(context.getString(R.string.lite_mode_off))
                            }
                        }
                    }

                    override fun onError(e: Exception?) {

                    }

                })
            }
            R.id.llay_roll_dice -> {
                // Client-side cooldown of 5000 ms. A tap at t=12000 after a roll at t=8000 (4000
                // ms later) only shows the cooling toast, while a tap at t=13001 sends a new
                // request. The timestamp is set before the request, so a failed request still
                // starts the cooldown.
                if (System.currentTimeMillis() - lastRollTime > 5000) {
                    lastRollTime = System.currentTimeMillis()
                    if (mKRoomPresenter != null && mKRoomPresenter!!.roomInfo != null) {
                        ChatRoomServiceImpl.getInstance().startSieve(mKRoomPresenter!!.roomInfo.crId, object : ResultCallback<Int> {
                            override fun onSuccess(result: Int?) {

                                // A server result of 3 gets the same cooling toast as the local
                                // check. Other results show nothing.
                                if (3 == result) {
                                    showToast(context.getString(R.string.dice_cooling))
                                }
                            }

                            override fun onError(e: Exception) {

                            }

                        })

                    }
                } else {
                    showToast(context.getString(R.string.dice_cooling))
                }
            }
            R.id.llay_gift_effect -> {
                // Toggles the flag in the shared room cache, so the choice outlives this dialog.
                // setPresenterAndListener reads it back for the icon the next time the panel
                // opens.
                Sheng.getRoomTempCache().giftEffectClosed = !Sheng.getRoomTempCache().giftEffectClosed
                findViewById<ImageView>(R.id.iv_gift_effect).setImageResource(
                        if (Sheng.getRoomTempCache().giftEffectClosed) R.drawable.img_function_gift_effect_off else R.drawable.img_function_gift_effect_on
                )
                showToastById(if (Sheng.getRoomTempCache().giftEffectClosed) R.string.special_effect_off_string else R.string.special_effect_on_string)
            }
            // isRecordingDisabled is not changed here. Its current value is passed to setRecordingEnabled,
            // and the icon uses the mapping opposite to setPresenterAndListener (on gives the
            // enable icon here, the disable icon there).
            R.id.llay_sound -> {
                if (Sheng.getRoomTempCache().isRecordingDisabled) {
                    findViewById<ImageView>(R.id.iv_sound).setImageResource(R.drawable.img_function_room_sound_enable)
                } else {
                    findViewById<ImageView>(R.id.iv_sound).setImageResource(R.drawable.img_function_room_sound_disable)
                }
                RoomManager.instance.setRecordingEnabled(Sheng.getRoomTempCache().isRecordingDisabled)
                // Returning here skips the trailing dismiss, so the panel stays open after this
                // tap.
                return@OnClickListener
            }
            R.id.llay_setting -> {
                PPRoomSettingActivity.startRoomSetting(context, roomInfo)
            }
            R.id.llay_msg_on -> {
                v.let { MyUtils.disableViewTemporarily(it) }
                val room = mKRoomPresenter?.roomInfo
                // Only adminType 1 or 2 may switch. The value sent is 1 when the room is not muted
                // and 0 when it is; for example, isMuted=false sends 1. Other users get no action,
                // but the trailing dismiss still closes the panel.
                if (room != null && (room.adminType == 1 || room.adminType == 2)) {
                    mKRoomPresenter!!.toggleRoomSwitch(if (!room.isMuted) 1 else 0)
                    dismiss()
                }
            }
            R.id.llay_member -> {
                PPVipMembersActivity.launch(context, roomInfo.crId)
            }
            R.id.llay_share -> {
                mActionListener!!.onShareClick()
            }
            // The photo entry and the pic entry both go to the same onPictureClick callback.
            R.id.llay_photo -> {
                mActionListener!!.onPictureClick()
            }
            R.id.llay_pic -> {
                mActionListener!!.onPictureClick()
            }
            R.id.llay_metting_bg -> {
                mActionListener!!.onMeetingBgClick()
            }
            R.id.llay_invite_bg -> {
                mKRoomPresenter!!.showInviteBg()
            }
            R.id.ll_broadcast -> {
                BroadcastMsgDialog(context, roomInfo.crId).show()
            }
            R.id.ll_clear_charm -> {// 清除入口
                PPClearCharmDataActivity.start(context, roomInfo.crId)
            }
            R.id.ll_pk -> {
                if (mKRoomPresenter != null && mKRoomPresenter!!.roomInfo != null) {
                    // An active PK makes the presenter reload its PK info; otherwise a
                    // PkTeamDialog opens for this room. Game type 25 in the game list runs the
                    // same logic.
                    if (mKRoomPresenter!!.isPkActive) {
                        mKRoomPresenter!!.loadPkInfo(true)
                    } else {
                        PkTeamDialog(context).showForTarget(mKRoomPresenter!!.roomInfo.crId)
                    }
                }
            }
            R.id.llay_film_mode -> {
                // Fetches the full room record, changes only showType to film and saves the whole
                // record back. A save result of 1 posts MessageEvent(2002) on the default EventBus
                // and closes the panel. Any other result is shown as error text together with its
                // code.
                ChatRoomServiceImpl.getInstance().getChatRoomInfo(mKRoomPresenter!!.roomID.toString(), object : ResultCallback<ChatRoomInfoDomain> {
                    override fun onSuccess(bean: ChatRoomInfoDomain) {
                        // The waiting dialog appears only after the fetch succeeds and is
                        // cancelled on both save outcomes. A failed fetch shows nothing.
                        DialogHelper.showWaitingDialog(context, "Loading...")
                        val showType = bean.showType
                        bean.showType = "film"
                        ChatRoomServiceImpl.getInstance().saveChatRoom(bean, object : ResultCallback<Long> {
                            override fun onSuccess(result: Long) {
                                onResult(result)
                            }

                            override fun onError(e: Exception) {
                                DialogHelper.cancelWaitingDialog()
                            }

                            fun onResult(resp: Long) {
                                DialogHelper.cancelWaitingDialog()
                                if (resp == 1L) {
                                    val messageEvent = MessageEvent(2002)
                                    EventBus.getDefault().post(messageEvent)
                                    showToast("success")
                                    dismiss()
                                } else {
                                    // Puts the fetched record's showType back to the value read
                                    // before the change.
                                    bean.showType = showType
                                    showToast("error:$resp")
                                }
                            }

                        })

                    }

                    override fun onError(e: Exception?) {

                    }

                })
            }
            R.id.llay_wedding_mode -> {
                // Same fetch, modify and save flow as the film branch, with showType set to
                // wedding.
                ChatRoomServiceImpl.getInstance().getChatRoomInfo(mKRoomPresenter!!.roomID.toString(), object : ResultCallback<ChatRoomInfoDomain> {
                    override fun onSuccess(bean: ChatRoomInfoDomain) {
                        DialogHelper.showWaitingDialog(context, "Loading...")
                        val showType = bean.showType
                        bean.showType = "wedding"
                        ChatRoomServiceImpl.getInstance().saveChatRoom(bean, object : ResultCallback<Long> {
                            override fun onSuccess(result: Long) {
                                onResult(result)
                            }

                            override fun onError(e: Exception) {
                                DialogHelper.cancelWaitingDialog()
                            }

                            fun onResult(resp: Long) {
                                DialogHelper.cancelWaitingDialog()
                                if (resp == 1L) {
                                    val messageEvent = MessageEvent(2002)
                                    EventBus.getDefault().post(messageEvent)
                                    showToast("success")
                                    dismiss()
                                } else {
                                    bean.showType = showType
                                    showToast("error:$resp")
                                }
                            }

                        })

                    }

                    override fun onError(e: Exception?) {

                    }

                })
            }

            R.id.ll_room_bg_light_setting -> {// 房间背景亮度设置
                RoomLightDialog(context).showWithPresenter(mKRoomPresenter!!)
            }

            else -> {

            }
        }
        // Final dismiss for every branch that did not return early, including ids that match no
        // branch.
        dismiss()

    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so listener and
     * domainList already exist when setContentUI wires the views.
     */
    init {
        mKRoomPresenter = kRoomPresenter
        domainList.clear()
        domainList.addAll(arrayList)
        setContentUI()
    }

    /**
     * Inflates the panel, wires the clicks, anchors the panel at full screen width and then hides
     * or shows entries by role. setPresenterAndListener later runs a second pass that can override
     * these choices.
     */
    private fun setContentUI() {
        window!!.setWindowAnimations(R.style.AnimBottom)
        // The content must be set before checkEvent, because every findViewById call there looks
        // up views in this layout.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_kroom_multifunction, null, false))
        checkEvent()
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidth2(MyUtils.getScreenWidthDp(context).toFloat())

        val presenter = mKRoomPresenter

        if (presenter != null) {

            // adminType2 2 shows the admin and member entries. When room info exists, it also
            // shows lite mode only if roomConfigurable is 1. Every other role hides all three
            // entries.
            if (presenter.adminType2 == 2) {
                setHeight2(-2.0f)
                findViewById<LinearLayout>(R.id.llay_admin).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llay_member).visibility = View.VISIBLE
                val roomInfoDomain = presenter.roomInfo
                if (roomInfoDomain != null) {
                    if (roomInfoDomain.roomConfigurable == 1) {
                        findViewById<LinearLayout>(R.id.llay_lite_mode).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.llay_lite_mode).visibility = View.GONE
                    }
                }
            } else {
                setHeight2(-2.0f)
                findViewById<LinearLayout>(R.id.llay_admin).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llay_member).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llay_lite_mode).visibility = View.GONE
            }

            // Settings appear for any non-zero adminType2. Share, invite background, clear charm,
            // PK and enter effect need exactly 1 or 2. For example, adminType2 3 sees settings but
            // none of the others.
            if (presenter.adminType2 == 0) {
                findViewById<LinearLayout>(R.id.llay_setting).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llay_setting).visibility = View.VISIBLE
            }
            if (presenter.adminType2 != 1&&presenter.adminType2 != 2) {
                findViewById<LinearLayout>(R.id.llay_share).visibility = View.GONE
            }
            // The meeting background entry appears only for showType "meeting". Missing room info
            // hides it.
            findViewById<LinearLayout>(R.id.llay_metting_bg).visibility =
                if (mKRoomPresenter!!.roomInfo != null) (if ("meeting" == mKRoomPresenter!!.roomInfo.showType) View.VISIBLE else View.GONE) else View.GONE

            if (presenter.adminType2 != 1&&presenter.adminType2 != 2) {
                findViewById<LinearLayout>(R.id.llay_invite_bg).visibility=View.GONE
                findViewById<LinearLayout>(R.id.ll_clear_charm).visibility=View.GONE //清除魅力
                findViewById<LinearLayout>(R.id.ll_pk).visibility=View.GONE //PK设置
                findViewById<LinearLayout>(R.id.llay_enter_effect).visibility=View.GONE //进房特效
            } else {
                findViewById<LinearLayout>(R.id.llay_invite_bg).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_clear_charm).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pk).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.llay_enter_effect).visibility=View.VISIBLE
            }
            // The film and wedding switches are hidden for adminType2 0. For other roles, each
            // switch is hidden only when the room already uses that showType, so a film room
            // offers only the wedding switch.
            if (presenter.adminType2 == 0) {
                findViewById<LinearLayout>(R.id.llay_film_mode).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llay_wedding_mode).visibility = View.GONE
            } else {
                if (presenter.showType == "film") {
                    findViewById<LinearLayout>(R.id.llay_film_mode).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.llay_film_mode).visibility = View.VISIBLE
                }
                if (presenter.showType == "wedding") {
                    findViewById<LinearLayout>(R.id.llay_wedding_mode).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.llay_wedding_mode).visibility = View.VISIBLE
                }

            }
        }

        applyLayoutParams()
    }

    /**
     * Binds the shared listener to every function entry and builds the four-column game grid. Each
     * game tap is handled by the item's type and then closes the panel.
     */
    private fun checkEvent() {
        findViewById<LinearLayout>(R.id.llay_pic).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_photo).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_msg_on).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_gift_effect).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_tuning).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_music).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_admin).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_lucky_bag).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_activity).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_charm_switch).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_share).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_setting).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_enter_effect).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_lite_mode).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_roll_dice).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_member).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_sound).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_metting_bg).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.llay_invite_bg).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.ll_broadcast).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.ll_clear_charm).setOnClickListener(listener) //清除魅力
        findViewById<LinearLayout>(R.id.ll_pk).setOnClickListener(listener) //PK设置
        findViewById<LinearLayout>(R.id.llay_film_mode).setOnClickListener(listener) //切换电影
        findViewById<LinearLayout>(R.id.llay_wedding_mode).setOnClickListener(listener) //切换婚礼
        findViewById<LinearLayout>(R.id.ll_room_bg_light_setting).setOnClickListener(listener)

        // The custom root layout reports its own close gesture, which dismisses the panel.
        findViewById<LikeDouYinFrameLayout>(R.id.rootView).setOnCloseListener {
            dismiss()
        }
        ReviewUtils.hideIfBeforeReview(findViewById(R.id.roomGameList)) //房间玩法游戏
        roomGameAdapter = object : BaseListAdapter<SSResSwitchInfoDomain>(context) {
            // Loads the item's imageUrl into the cover, passing 0 as the error argument, and sets
            // des as the caption. A null holder or domain only skips the writes that use it.
            override fun bindItem(holder: CommonViewHolder?, position: Int, domain: SSResSwitchInfoDomain?) {
                val cover = holder?.getImageView(R.id.ivGameCover)
                val gameDes = holder?.getTextView(R.id.gameDes)
                ImageLoader.getInstance().loadWithError(this@KRoomMultiFunctionDialog.context, domain?.imageUrl, 0, cover)
                gameDes?.text = domain?.des
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_room_game_list
            }

        }
        findViewById<RecyclerView>(R.id.roomGameList).layoutManager = FullyGridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.roomGameList).adapter = roomGameAdapter
        // The item's type picks the action. Types that are not listed do nothing but still close
        // the panel.
        roomGameAdapter.setOnItemClickListener { view, position ->
            val domain = roomGameAdapter.data[position]
            when (domain.type) {
                33 -> {
                    // Type 33 connects the public room when needed and opens its game without a
                    // service query first.
                    if (!PublicRoomUtile.getInstance().isInRoom) {
                        PublicRoomUtile.getInstance().connect()
                    }
                    if (mKRoomPresenter!!.roomInfo != null) {
                        ColorsTurnGameDialog(context, true).show()
                    }
                }
                30 -> {
                    // Types 30, 28, 24, 23 and 10 follow one pattern: query a service for a
                    // Boolean, connect the public room if not already in it, then pass the Boolean
                    // to the matching game dialog. A failed query opens nothing.
                    GameServiceImpl.getInstance().queryFlag(object : ResultCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            if (!PublicRoomUtile.getInstance().isInRoom) {
                                PublicRoomUtile.getInstance().connect()
                            }
                            if (mKRoomPresenter!!.roomInfo != null) {
                                LuckyFruitGameDialog(context, result).show()
                            }

                        }

                        override fun onError(e: Exception) {

                        }

                    })

                }
                28 -> {
                    ForestGameServiceImpl.getInstance().getStatus(object : ResultCallback<Boolean>{
                        override fun onSuccess(result: Boolean) {
                            if (!PublicRoomUtile.getInstance().isInRoom) {
                                PublicRoomUtile.getInstance().connect()
                            }
                            if (mKRoomPresenter!!.roomInfo != null) {
                                FamousCarsGameDialog(context, result).show()
                            }

                        }

                        override fun onError(e: Exception) {

                        }

                    })

                }
                26 -> {
                    DiamondStormSlotDialog(context).show()
                }
                24 -> {
                    ForestServiceImpl.getInstance().checkEligibility(object : ResultCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            if (!PublicRoomUtile.getInstance().isInRoom) {
                                PublicRoomUtile.getInstance().connect()
                            }
                            if (mKRoomPresenter!!.roomInfo != null) {
                                FoodFerrisWheelDialog(context, result).show()
                            }

                        }

                        override fun onError(e: Exception) {

                        }

                    })
                }
                23 -> {
                    GreedyGameServiceImpl.getInstance().loadBoolStatus(object : ResultCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            if (!PublicRoomUtile.getInstance().isInRoom) {
                                PublicRoomUtile.getInstance().connect()
                            }
                            if (mKRoomPresenter!!.roomInfo != null) {
                                GreedyGameDialog(context, result).show()
                            }

                        }

                        override fun onError(e: Exception) {

                        }

                    })

                }
                22 -> {
                    mKRoomPresenter!!.refreshMicView()
                }
                20 -> {
                    DiamondStormDialog(context).show()
                }
                19 -> {
                    // The height ratio comes from the item and has a floor of 0.5. A ritoHeight of
                    // 0.3 becomes 0.5 and 0.8 stays 0.8, so on a 2000 px screen the H5 sheet is
                    // 1000 or 1600 px tall.
                    var height = if (domain.ritoHeight <= 0.5f) 0.5f else domain.ritoHeight
                    // The 15 dp corner radius is converted to pixels. The item's actionUrl and the
                    // room id are passed to the H5 sheet.
                    BottomFilletH5Dialog(context, (MyUtils.getScreenHeightPx(context) * height).toInt(), MyUtils.dpToPxGlobal(15f)).showWithCrId(domain.actionUrl, mKRoomPresenter!!.roomInfo.crId)

                }
                15 -> {
                    // The room id is turned into a string by concatenation. A bag tap inside the
                    // wheel calls refreshRoom.
                    LuckyWheelDialog(context, "" + mKRoomPresenter!!.roomInfo.crId).apply {
                        setCallback(object : LuckyWheelDialog.BagClickListener {
                            override fun onBagClick() {
                                refreshRoom()
                            }
                        })
                        show()
                    }
                }
                13 -> {
                    mKRoomPresenter!!.getkRoomView().openActionUrl(domain.actionUrl)
                }
                0 -> {
                    // Type 0 opens the item's actionUrl in the in-app web view, with the share
                    // extra set to 0.
                    val intent = Intent(context, PPWebViewActivity::class.java)
                    intent.putExtra("weburltag", domain.actionUrl)
                    intent.putExtra("websharetag", 0)
                    context.startActivity(intent)
                }
                11 -> {
                    IntegralTaskDialog(context).show()
                }
                10 -> {
                    SlotGameServiceImpl.getInstance().queryFlag(object : ResultCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            if (!PublicRoomUtile.getInstance().isInRoom) {
                                PublicRoomUtile.getInstance().connect()
                            }
                            if (mKRoomPresenter!!.roomInfo != null) {
                                SlotGameDialog(context, result).show()
                            }

                        }

                        override fun onError(e: Exception) {

                        }

                    })

                }
                7 -> {
                    mKRoomPresenter!!.openAdminMenu()
                }
                6 -> {
                    GiftBoxDialog(context, mKRoomPresenter?.roomId3.toString()).apply {
                        setCallback(ForwardingListener(this@KRoomMultiFunctionDialog))
                        showDialog(0)
                    }
                }
                // Same PK decision as the ll_pk entry in the function grid.
                25 -> {
                    if (mKRoomPresenter != null && mKRoomPresenter!!.roomInfo != null) {
                        if (mKRoomPresenter!!.isPkActive) {
                            mKRoomPresenter!!.loadPkInfo(true)
                        } else {
                            PkTeamDialog(context).showForTarget(mKRoomPresenter!!.roomInfo.crId)
                        }
                    }
                }
                27 -> {
                    mKRoomPresenter?.hideMicView()
                }
                29 -> {
                    mKRoomPresenter!!.clearChatMessages()
                }
                31 -> {
                    val url = domain.actionUrl
                    // The cast needs the dialog's context to be an AppCompatActivity; any other
                    // context throws here.
                    val fragment = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    val dialog = HalfSizeWebViewFragment.newInstance(url)
                    dialog.setActivity(context as Activity)
                    // When the fragment is dismissed, its tag is removed from the app-wide
                    // webViewFragments collection. Any exception there is printed, not rethrown.
                    dialog.dialogHindCallBack = object : HalfSizeWebViewFragment.DismissCallback {
                        override fun onDismiss(tag: String?) {
                            try {
                                Sheng.getInstance().webViewFragments
                                    .remove(tag)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                    dialog.show(fragment, dialog.tag) //展示fragment
                }
            }
            // Closes the panel after every game tap, including types with no branch.
            dismiss()
        }
        // The first items come from the constructor copy, and refreshGameList later replaces them.
        roomGameAdapter.setItems(domainList)

    }

    /**
     * Called from the lucky wheel's bag tap. It asks the presenter to show the mic list with the
     * arguments true, false, 0 and 1.
     */
    private fun refreshRoom() {
        mKRoomPresenter!!.showMicList(true, false, 0L, 1)
    }

    /**
     * Second setup step and the call that opens the panel. It stores the presenter and listener,
     * runs visibility again by role, canApplyMic and showType, shows the dialog, syncs the icons
     * and starts the game refresh. It is also what enables the function-grid listener, which
     * ignores taps while mActionListener is null.
     */
    fun setPresenterAndListener(kRoomPresenter: GroupKRoomPresenter, listener: RoomActionListener?) {
        mKRoomPresenter = kRoomPresenter
        mActionListener = listener
        messageMode = mKRoomPresenter!!.canApplyMic
        val roomInfo = mKRoomPresenter!!.roomInfoDomain
        // Role 2 shows admin, member and charm switch, and shows the message switch only when
        // canApplyMic is true. Role 1 changes only the message switch. Every other role hides
        // admin, member, activity and charm switch.
        if (mKRoomPresenter!!.adminType2 == 2) {
            findViewById<LinearLayout>(R.id.llay_admin).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llay_member).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llay_charm_switch).visibility = View.VISIBLE
            if (mKRoomPresenter!!.roomInfo != null && mKRoomPresenter!!.roomInfo.familyId > 0 && ownId > 0 && ownId == Sheng.getInstance().currentUser.ssId) {
                findViewById<LinearLayout>(R.id.llay_activity).visibility = View.GONE
            }

            if (messageMode) {
                findViewById<LinearLayout>(R.id.llay_msg_on).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llay_msg_on).visibility = View.GONE
            }
        } else if (mKRoomPresenter!!.adminType2 == 1) {
            if (messageMode) {
                findViewById<LinearLayout>(R.id.llay_msg_on).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llay_msg_on).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.llay_admin).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_member).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_activity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_charm_switch).visibility = View.GONE
        }

        // Runs after the role branches, so it decides the result for adminType2 0. With
        // canApplyMic true, tuning and music appear and the admin-only entries stay hidden.
        if (mKRoomPresenter!!.adminType2 == 0 && messageMode) {
            findViewById<LinearLayout>(R.id.llay_tuning).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llay_music).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llay_admin).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_member).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_charm_switch).visibility = View.GONE
        }
        if (roomInfo != null) {
            // The lucky bag appears for every showType except audio_anime, which also hides music
            // and the charm switch. The listed types and the else branch do the same thing. The
            // meeting check further down can still hide the bag.
            when (roomInfo.showType) {
                "fullscreentwelve", "wedding", "thirty", "twenty", "film", "fifteen", "topic" -> {
                    findViewById<LinearLayout>(R.id.llay_lucky_bag).visibility = View.VISIBLE
                }
                "audio_anime" -> {
                    findViewById<LinearLayout>(R.id.llay_music).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llay_lucky_bag).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llay_charm_switch).visibility = View.GONE
                }
                else -> {
                    findViewById<LinearLayout>(R.id.llay_lucky_bag).visibility = View.VISIBLE

                }
            }

        }

        // The dialog is shown before the icon updates below. Those views already exist from the
        // inflate in setContentUI.
        show()
        if (roomInfo != null) {
            findViewById<ImageView>(R.id.iv_msg_state).setImageResource(if (roomInfo.isMuted) R.drawable.img_function_msg_off else R.drawable.img_function_msg_on)
            // switchCharm 0 gives the on icon, and any other value gives the off icon.
            findViewById<ImageView>(R.id.iv_charm_switch).setImageResource(if (roomInfo.switchCharm == 0) R.drawable.img_function_calc_on else R.drawable.img_function_calc_off)
        }


        findViewById<ImageView>(R.id.iv_gift_effect).setImageResource(
                if (Sheng.getRoomTempCache().giftEffectClosed) R.drawable.img_function_gift_effect_off else R.drawable.img_function_gift_effect_on
        )
        // Meeting rooms get the sound entry and lose member, charm switch and lucky bag,
        // overriding the choices made above. Every other showType, or missing room info, hides the
        // sound entry.
        if (roomInfo != null && "meeting" == roomInfo.showType) {
            findViewById<LinearLayout>(R.id.llay_sound).visibility = View.VISIBLE
            // Here a true isRecordingDisabled gives the disable icon.
            if (Sheng.getRoomTempCache().isRecordingDisabled) {
                findViewById<ImageView>(R.id.iv_sound).setImageResource(R.drawable.img_function_room_sound_disable)
            } else {
                findViewById<ImageView>(R.id.iv_sound).setImageResource(R.drawable.img_function_room_sound_enable)
            }
            findViewById<LinearLayout>(R.id.llay_member).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_charm_switch).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llay_lucky_bag).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llay_sound).visibility = View.GONE
        }
        // Runs after show, so the grid first displays its current items and is replaced when the
        // server answers.
        refreshGameList()

    }

    /**
     * Replaces the game grid with the getSwitchInfo entries for key "activity39" and this room,
     * keeping only entries with flag 2. For example, three entries with flags 2, 1 and 2 leave two
     * items. Without room info it returns at once and the grid keeps its items; an error changes
     * nothing.
     */
    fun refreshGameList(){
        if (mKRoomPresenter?.roomInfo == null) {
            return
        }
        ChatRoomServiceImpl.getInstance().getSwitchInfo("activity39", mKRoomPresenter?.roomInfo!!.crId, object : ResultCallback<List<SSResSwitchInfoDomain>> {
            override fun onSuccess(domains: List<SSResSwitchInfoDomain>) {
                val list = ArrayList<SSResSwitchInfoDomain>()
                for (domain in domains) {
                    if (domain.flag == 2) {
                        list.add(domain)
                    }
                }
                roomGameAdapter.setItems(list)
            }

            override fun onError(e: Exception) {

            }

        })
    }

    /**
     * Host callbacks for entries the dialog does not handle itself. Each method is called from the
     * matching branch of the shared click listener, and onPictureClick serves both the photo and
     * the pic entries.
     */
    interface RoomActionListener {
        fun onLuckyBagClick()
        fun onCharmSwitchClick()
        fun onTuningClick()
        fun onPictureClick()
        fun onShareClick()
        fun onMeetingBgClick()
        fun onMusicClick()
        fun openAdminPanel()

    }

}
