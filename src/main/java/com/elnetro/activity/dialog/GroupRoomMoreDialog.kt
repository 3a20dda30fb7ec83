/*
 * Builds a top-anchored menu for a group room screen, with rows for exit, minimize, report, share,
 * settings and hide-room, all wired to PPGroupKRoomActivity. The hide row keeps the room's hide
 * state in its view tag. show() fetches that state through updateHideItem, a tap passes the tag to
 * requestHideRoom, and a confirmed change flips the tag, icon and label. Exit and minimize first
 * release and clear the web view fragments held by Sheng, if there are any. When
 * SharedPrefUtils.getBeforeReview is true, the state fetch and the settings entry are skipped and
 * the share row is hidden.
 */
package com.elnetro.activity.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPFeedbackNewActivity
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.activity.room.PPRoomSettingActivity
import com.elnetro.activity.room.PPTopicRoomModeSettingActivity
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.ludo.LudoManager
import callback.ResultCallback

class GroupRoomMoreDialog(context: PPGroupKRoomActivity) :
    ResizableDialog(context, R.style.dialog_tran) {
    /**
     * Holds the RoomInfoDialog created by the last showRoomSetting call that took the non-anime
     * path.
     */
    private var menuPopup: RoomInfoDialog? = null
    /**
     * Set from the constructor argument in init; the row handlers and room-state calls reach the
     * presenter through it.
     */
    var activity: PPGroupKRoomActivity? = null

    /**
     * The state fetch runs after super.show on every showing, so the hide row is refreshed from
     * the server each time the menu opens.
     */
    override fun show() {
        super.show()
        if (!SharedPrefUtils.getBeforeReview()) {
            updateHideItem()
        }
    }

    /**
     * Returns early while the presenter has no room info. State 0 shows the row with tag 0, the
     * unhide_room icon and the PP_Hide_Room label. State 1 sets tag 1, the hide_room icon and the
     * PP_Unhide_Room label. Any other value, or an error, hides the row, while a null state leaves
     * it unchanged.
     */
    private fun updateHideItem() {
        if (activity?.presenter!!.roomInfo == null) {
            return
        }
        ChatRoomServiceImpl.getInstance().getRoomState(activity?.presenter!!.roomInfo.crId,
            object : ResultCallback<Int?> {
                override fun onSuccess(state: Int?) {
                    if (state == null) return
                    when (state) {
                        0 -> {
                            findViewById<LinearLayout>(R.id.llRoomMoreHide).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.llRoomMoreHide).tag = 0
                            findViewById<ImageView>(R.id.imgRoomMoreHide)
                                .setImageResource(R.drawable.unhide_room)
                            findViewById<TextView>(R.id.tvRoomMoreHide)
                                .text = getString2(R.string.PP_Hide_Room)
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.llRoomMoreHide).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.llRoomMoreHide).tag = 1
                            findViewById<ImageView>(R.id.imgRoomMoreHide)
                                .setImageResource(R.drawable.hide_room)
                            findViewById<TextView>(R.id.tvRoomMoreHide)
                                .text = getString2(R.string.PP_Unhide_Room)
                        }
                        else -> findViewById<LinearLayout>(R.id.llRoomMoreHide).visibility = View.GONE
                    }
                }

                override fun onError(e: Exception) {
                    findViewById<LinearLayout>(R.id.llRoomMoreHide).visibility = View.GONE
                }
            })
    }

    /**
     * Sends the row's current tag as the state, and treats an answer of 1 as success, which
     * toggles the tag. For example, tag 0 becomes 1 with the hide_room icon and PP_Unhide_Room
     * label, so the next tap sends 1. Any other answer, or an error, only shows the failure toast
     * and keeps the tag.
     */
    private fun requestHideRoom(state: Int) {
        if (activity?.presenter!!.roomInfo == null) {
            return
        }
        ChatRoomServiceImpl.getInstance().setRoomCheckState(
            state,
            activity?.presenter!!.roomInfo.crId,
            object : ResultCallback<Int?> {
                override fun onSuccess(data: Int?) {
                    if (data == null) return
                    if (data == 1) {
                        showToast(getString2(R.string.edit_info_success))
                        if (findViewById<LinearLayout>(R.id.llRoomMoreHide).tag == 0) {
                            findViewById<LinearLayout>(R.id.llRoomMoreHide).tag = 1
                            findViewById<ImageView>(R.id.imgRoomMoreHide)
                                .setImageResource(R.drawable.hide_room)
                            findViewById<TextView>(R.id.tvRoomMoreHide)
                                .text = getString2(R.string.PP_Unhide_Room)
                        } else if (findViewById<LinearLayout>(R.id.llRoomMoreHide).tag == 1) {
                            findViewById<LinearLayout>(R.id.llRoomMoreHide).tag = 0
                            findViewById<ImageView>(R.id.imgRoomMoreHide)
                                .setImageResource(R.drawable.unhide_room)
                            findViewById<TextView>(R.id.tvRoomMoreHide)
                                .text = getString2(R.string.PP_Hide_Room)
                        }
                    } else {
                        showToast(getString2(R.string.edit_info_failed))
                    }
                }

                override fun onError(e: Exception) {
                    showToast(getString2(R.string.edit_info_failed))
                }
            })
    }

    /**
     * Does nothing in review mode. A room whose showType is "audio_anime" with adminType 2 goes
     * straight to the topic mode settings screen. Every other room gets a RoomInfoDialog: its
     * cancel callback opens the full room settings, its join callback expands the room title view,
     * and a hot-score change reloads room info.
     */
    fun showRoomSetting() {
        if (SharedPrefUtils.getBeforeReview()) {
            return
        }

        val presenter: GroupKRoomPresenter? = activity?.presenter
        if (presenter != null) {
            val roomInfo = presenter.roomInfo
            if (roomInfo != null) {
                if ("audio_anime" == roomInfo.showType && 2 == roomInfo.adminType) {
                    PPTopicRoomModeSettingActivity.start(activity, PPTopicRoomModeSettingActivity.Room.AUDIO_ANIME, true)
                } else {
                    menuPopup = RoomInfoDialog(activity, object : RoomInfoDialog.RoomInfoListener {
                        override fun onCancel() {
                            PPRoomSettingActivity.startRoomSetting(activity, roomInfo)
                        }

                        override fun onJoined() {
                            val roomPresenter = activity?.roomPresenter
                            if (roomPresenter != null) {
                                val titleView = roomPresenter.getTitleView()
                                if (titleView != null) {
                                    titleView.setCollapsed(false)
                                }
                            }
                        }

                        override fun onHotChanged(score: Int) {
                            activity?.presenter?.loadRoomInfo()
                        }
                    })
                    // menuPopup was assigned just above, so the non-null assertion holds here.
                    menuPopup!!.showRoom(roomInfo)
                }
            }
        }
    }

    init {
        gravity = Gravity.TOP
        window?.setWindowAnimations(R.style.AnimTopExt)
        activity = context
        val view = View.inflate(context, R.layout.dialog_room_more, null)
        setContentView(view)
        height = -2f
        width = -1f
        applyLayoutParams()
        // Exit has three cases. During a Ludo game, a confirm dialog guards onRoomLeave and cancel
        // does nothing. Otherwise, if Sheng holds any web view fragments, an auto-hide exit dialog
        // runs clearJoinedRoomsAndLeave. With none, the room is left right away.
        findViewById<LinearLayout>(R.id.llRoomMoreExit).setOnClickListener {
            if (LudoManager.getInstance().isPlaying) {
                DialogUtils.showDialog(
                    context,
                    getString2(R.string.ludoing_join_other_roon),
                    object : DialogUtils.DialogCallback() {
                        override fun onConfirm() {
                            context.onRoomLeave()
                        }

                        override fun onCancel() {
                        }
                    })
            } else {
                if (Sheng.getInstance().webViewFragments.size > 0) {
                    DialogHelper.showAutoHideExitRoomDialog(context) { clearJoinedRoomsAndLeave(context) }
                } else {
                    context.onRoomLeave()
                }
            }
        }
        // Minimize follows the same flow as exit without the Ludo check, ending in onBackPressed
        // instead of onRoomLeave.
        findViewById<LinearLayout>(R.id.llRoomMoreMinimize).setOnClickListener {
            if (Sheng.getInstance().webViewFragments.size > 0) {
                DialogHelper.showAutoHideExitRoomDialog(context) { clearJoinedRoomsAndBack(context) }
            } else {
                context.onBackPressed()
            }
        }
        findViewById<LinearLayout>(R.id.llRoomMoreReport).setOnClickListener {
            // The report screen receives the room's ssId under the "userzonessid" extra.
            val it = Intent(context, PPFeedbackNewActivity::class.java)
            it.putExtra("userzonessid", context.presenter.roomInfo.ssId)
            context.startActivity(it)
        }
        // This row calls refreshRoomMembers on the activity; in review mode the last line of init
        // hides it.
        findViewById<LinearLayout>(R.id.llRoomMoreShare).setOnClickListener { context.refreshRoomMembers() }
        findViewById<LinearLayout>(R.id.llRoomMoreSetting).setOnClickListener { showRoomSetting() }
        findViewById<LinearLayout>(R.id.llRoomMoreHide).setOnClickListener {
            // The tag is written only by updateHideItem and requestHideRoom; a value other than 0
            // or 1 makes the tap do nothing.
            when (val tag = findViewById<LinearLayout>(R.id.llRoomMoreHide).tag as Int) {
                0 -> {
                    requestHideRoom(0)
                }
                1 -> {
                    requestHideRoom(1)
                }
                else -> {
                }
            }
        }
        ReviewUtils.hideIfBeforeReview(findViewById(R.id.llRoomMoreShare))
    }

    /**
     * The loop walks the map's values, so each web view has to be released before clear empties
     * the map. sdkReady is then reset to false before the activity goes back.
     */
    private fun clearJoinedRoomsAndBack(aty: PPGroupKRoomActivity) {
        for (webViewFragment in Sheng.getInstance().webViewFragments.values) {
            webViewFragment.releaseWebView()
        }
        Sheng.getInstance().webViewFragments.clear()
        Sheng.getInstance().sdkReady = false
        aty.onBackPressed()
    }

    /**
     * Same teardown as clearJoinedRoomsAndBack, ending in onRoomLeave instead of a back press.
     */
    private fun clearJoinedRoomsAndLeave(aty: PPGroupKRoomActivity) {
        for (webViewFragment in Sheng.getInstance().webViewFragments.values) {
            webViewFragment.releaseWebView()
        }
        Sheng.getInstance().webViewFragments.clear()
        Sheng.getInstance().sdkReady = false
        aty.onRoomLeave()
    }
}
