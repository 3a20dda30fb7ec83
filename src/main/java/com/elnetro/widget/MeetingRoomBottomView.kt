/*
 * Drives the bottom control bar of a meeting-mode room, switching which seat, mic, leave and
 * manager controls are visible according to the caller's mic domain and admin level. The layout is
 * inflated once in the constructor, and every control is then found by id on each use. Clicks are
 * forwarded to roomBaseView or its presenter, and they do nothing while those are null.
 * showMicPhone decides visibility, while updateMicUser sets the button labels, the manager's
 * new-request badge and the vacancy tip text. micMicTipFlag, which both of them touch, lets the
 * vacancy tip be revealed at most once.
 */
package com.elnetro.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.domain.SSMicrophoneUserModel
import com.elnetro.utils.RoomManager

/**
 * 会议模式房间底部-视图
 */
class MeetingRoomBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    RoomBottomView(context, attrs, defStyleAttr) {
    /**
     * Starts true and is only ever set to false: either when showMicPhone reveals the vacancy tip,
     * or when the user taps the mic request.
     */
    private var micMicTipFlag = true

    init {
        // Inflation has to come before bindClickListeners, because every findViewById there needs
        // the inflated children.
        View.inflate(context, R.layout.layout_view_room_bottom_meeting, this)
        bindClickListeners()
    }

    override fun showMicPhone(domain: ChatRoomMicPhoneDomain?, adminType2: Int) {
        if (domain == null) {
            findViewById<TextView>(R.id.tv_request_seat).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_request_mic).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_manager_request).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_leave_seat).visibility = View.GONE
            findViewById<TextView>(R.id.tv_leave_mic).visibility = View.GONE
            findViewById<ImageButton>(R.id.ibt_mic).visibility = View.GONE
            findViewById<TextView>(R.id.mic_tv).visibility = View.GONE

            // A manager (adminType2 positive) gets Manage in place of Quick seat: the request list
            // it opens has the manager's own way onto the mic.
            if (adminType2 > 0) {
                findViewById<TextView>(R.id.tv_request_seat).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_manager_request).visibility = View.VISIBLE
            }
        } else if (domain.voiceType == 2) {
            findViewById<TextView>(R.id.tv_request_seat).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_leave_seat).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_leave_mic).visibility = View.GONE
            findViewById<ImageButton>(R.id.ibt_mic).visibility = View.GONE
            //麦位空余提示
            val mPresenter = roomBaseView?.mPresenter
            if (mPresenter != null) {
                val microphoneCountLimit = 17
                val fMicPhoneList = mPresenter.giftUsers
                // Counts giftUsers entries whose voiceType is not 2. For example, 20 entries with
                // 5 of voiceType 2 give length 15 and leave 2 free of 17.
                var length = 0
                if (fMicPhoneList != null) {
                    for (item in fMicPhoneList) {
                        if (item.voiceType == 2) {
                            continue
                        }
                        length++
                    }
                }
                if (microphoneCountLimit - length > 0) {
                    // When the flag is already false and seats are free, mic_tv is left untouched.
                    // Once dismissed, the tip therefore stays hidden here.
                    if (micMicTipFlag) {
                        micMicTipFlag = false
                        findViewById<TextView>(R.id.mic_tv).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TextView>(R.id.mic_tv).visibility = View.GONE
                }
            }
            if (adminType2 > 0) {
                findViewById<TextView>(R.id.tv_request_mic).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_manager_request).visibility = View.VISIBLE
                // The width is set only in this branch (100dp) and the next one (60dp). The
                // null-domain branch keeps whichever width was set last.
                findViewById<FrameLayout>(R.id.fl_manager_request).layoutParams.width =
                    resources.getDimensionPixelSize(R.dimen.dp_100)
            } else {
                findViewById<TextView>(R.id.tv_request_mic).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_manager_request).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tv_request_seat).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_leave_seat).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.ibt_mic).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_request_mic).visibility = View.GONE
            findViewById<TextView>(R.id.mic_tv).visibility = View.GONE

            if (adminType2 > 0) {
                findViewById<TextView>(R.id.tv_leave_mic).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_manager_request).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_manager_request).layoutParams.width =
                    resources.getDimensionPixelSize(R.dimen.dp_60)
            } else {
                findViewById<TextView>(R.id.tv_leave_mic).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_manager_request).visibility = View.GONE
            }
        }
    }

    fun bindClickListeners() {
        findViewById<ImageButton>(R.id.ibt_mute).setOnClickListener {
            // Both calls read the same cached flag at click time, and nothing here flips it. The
            // icon and the recording state depend on the cache being updated elsewhere.
            setMuted(Sheng.getRoomTempCache().isRecordingDisabled)
            RoomManager.getInstance().setRecordingEnabled(Sheng.getRoomTempCache().isRecordingDisabled)
        }
        findViewById<ImageButton>(R.id.ibt_expression)
            .setOnClickListener { roomBaseView?.showExpressionDialog() }
        findViewById<ImageButton>(R.id.ibt_more)
            .setOnClickListener { roomBaseView?.showRoomMenu() }
        findViewById<TextView>(R.id.tv_liaotian).setOnClickListener { roomBaseView?.resetPkInfo() }
        findViewById<FrameLayout>(R.id.tv_liaotian_layout).setOnClickListener { roomBaseView?.resetPkInfo() }

        // The four arguments to showMicList are fixed, so this button always opens the list the
        // same way.
        findViewById<ImageView>(R.id.ibt_gift_admin).setOnClickListener {
            roomBaseView?.mPresenter?.showMicList(
                true, false, 0, 0
            )
        }
        findViewById<ImageButton>(R.id.ibt_mic).setOnClickListener {
            // Passes the current cached mic state. The icon changes only when setListening is
            // called back.
            roomBaseView?.mPresenter?.toggleMicrophone(Sheng.getRoomTempCache().isMicOn)
        }
        findViewById<TextView>(R.id.tv_request_seat).setOnClickListener {
            roomBaseView?.mPresenter?.applyForSeat()
        }
        findViewById<TextView>(R.id.tv_request_mic).setOnClickListener {
            roomBaseView?.mPresenter?.applyForMic()
            // Requesting the mic hides the vacancy tip for good, because micMicTipFlag never
            // returns to true.
            micMicTipFlag = false
            findViewById<TextView>(R.id.mic_tv).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_leave_seat).setOnClickListener {
            roomBaseView?.mPresenter?.applyRoomMode()
        }
        findViewById<TextView>(R.id.tv_leave_mic).setOnClickListener {
            roomBaseView?.mPresenter?.retryRoomInfo()
        }
        findViewById<TextView>(R.id.tv_manager_request).setOnClickListener {
            roomBaseView?.showMeetingRequestDialog()
        }
    }

    /**
     * true selects the on-volume drawable and false the off-volume one. Only the background
     * changes.
     */
    override fun setMuted(muted: Boolean) {
        if (muted) {
            findViewById<ImageButton>(R.id.ibt_mute).setBackgroundResource(R.drawable.img_gkroom_on_vol)
        } else {
            findViewById<ImageButton>(R.id.ibt_mute).setBackgroundResource(R.drawable.img_gkroom_off_vol)
        }
    }

    override fun getGiftButton(): View {
        return findViewById<ImageView>(R.id.ibt_gift_admin)
    }

    override fun setListening(listening: Boolean) {
        if (listening) {
            findViewById<ImageButton>(R.id.ibt_mic).setBackgroundResource(R.drawable.img_room_mic_open)
        } else {
            findViewById<ImageButton>(R.id.ibt_mic).setBackgroundResource(R.drawable.img_room_mic_close)
        }
    }

    /**
     * Left empty, so the unread count is not shown in this bar.
     */
    override fun setMsgUnreadCount(unReadMsgCount: Int) {
    }

    override fun updateMicUser(item: SSMicrophoneUserModel?) {
        val mPresenter = roomBaseView?.mPresenter
        if (mPresenter != null) {
            // Managers who may apply see the new-request badge only while the request dialog
            // reports more mics to load. A null dialog counts as false and hides the badge.
            if (mPresenter.canApplyMic && mPresenter.getAdminType2() > 0) {//会管显示
                if (roomBaseView?.mMeetingRequestManagerDialog?.canLoadMoreMic() == true) {
                    findViewById<TextView>(R.id.tv_manager_request_new).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_manager_request_new).visibility = View.GONE
                }
            } else {
                // A null item falls to the default labels, because a null-safe comparison with 1
                // is false.
                if (item?.seatCountLimit == 1) {
                    findViewById<TextView>(R.id.tv_request_seat).text =
                        context.getString(R.string.All_seats_occupied)
                } else {
                    findViewById<TextView>(R.id.tv_request_seat).text =
                        context.getString(R.string.fast_seat)
                }
                if (item?.microphoneCountLimit == 1) {
                    findViewById<TextView>(R.id.tv_request_mic).text =
                        context.getString(R.string.All_mic_occupied)
                } else {
                    findViewById<TextView>(R.id.tv_request_mic).text =
                        context.getString(R.string.Apply_for_mic)
                }
            }
            // Same limit as showMicPhone, but it counts item.userInfos rather than the presenter's
            // giftUsers. A null item gives length 0, so the tip reads 17.
            val microphoneCountLimit = 17
            val fMicPhoneList = item?.userInfos
            var length = 0
            if (fMicPhoneList != null) {
                for (domain in fMicPhoneList) {
                    if (domain.voiceType == 2) {
                        continue
                    }
                    length++
                }
            }
            // The formatted string is parsed as HTML, so markup in the string resource is
            // rendered. Only the text is set here, and visibility is left to showMicPhone.
            findViewById<TextView>(R.id.mic_tv).text = Html.fromHtml(
                String.format(
                    context.getString(R.string.vacant_wheat_tip), microphoneCountLimit - length
                )
            )
        }
    }
}
