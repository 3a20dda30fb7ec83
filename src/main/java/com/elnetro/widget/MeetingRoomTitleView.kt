/*
 * Supplies the meeting-mode room header: it names the layout for the base class to inflate, and it
 * wires the info, name, follow, share, exit and group controls to roomBaseView actions.
 * bindRoomInfo writes the room title only for room types 0 and 2, and setCollapsed shows the
 * follow icon only while collapsed.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elnetro.R
import com.elnetro.domain.ChatRoomInfoDomain

/**
 * 会议模式房间头部-视图
 */
class MeetingRoomTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoomTitleView(context, attrs, defStyleAttr) {
    override fun initViews() {
        findViewById<LinearLayout>(R.id.rl_info).setOnClickListener {
            roomBaseView?.showOnlineUsers()
        }
        findViewById<TextView>(R.id.tv_roomName).setOnClickListener {
            roomBaseView?.showOnlineUsers()
        }
        findViewById<ImageView>(R.id.iv_room_follow).setOnClickListener {
            // Passes -1 and null to confirmJoinRoom. Like every handler here, it does nothing
            // while roomBaseView is null.
            roomBaseView?.confirmJoinRoom(-1, null)
        }
        findViewById<ImageView>(R.id.iv_room_title_share).setOnClickListener {
            roomBaseView?.shareRoom()
        }
        findViewById<ImageView>(R.id.iv_exit_room).setOnClickListener {
            roomBaseView?.confirmLeaveRoom()
        }
        findViewById<ImageView>(R.id.iv_room_title_group).setOnClickListener {
            roomBaseView?.openGroupList()
        }
    }


    override fun getInflateLayoutId(): Int {
        return R.layout.layout_room_title_view_meeting
    }

    override fun bindRoomInfo(roomInfo: ChatRoomInfoDomain?, roomType: Int) {
        if (roomInfo != null) {
            // For other room types, a null roomInfo, or a null or empty title, the previously
            // shown name stays.
            if (roomType == 0 || roomType == 2) {
                val roomTitle = roomInfo.roomTitle
                if (!roomTitle.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_roomName).text = roomTitle
                }
            }
        }
    }

    override fun setCollapsed(isCollapse: Boolean) {
        findViewById<ImageView>(R.id.iv_room_follow).visibility =
            if (isCollapse) View.VISIBLE else View.GONE
    }

    /**
     * Both overrides are empty, so background colour and title icon requests have no effect in
     * meeting mode.
     */
    override fun setBackgroundStyle(backgroundColor: Int) {}
    override fun setTitleIcon(resId: Int) {}
}
