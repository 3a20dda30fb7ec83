/*
 * Provides the room title bar for video rooms on top of RoomTitleView. It supplies its own layout
 * and wires each control to roomBaseView actions. It fills the title, image, ID and tag from a
 * ChatRoomInfoDomain, where the type argument chooses which of these to refresh. The follow button
 * appears only while the bar is collapsed.
 */
package com.elnetro.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.utils.ImageLoader

class VideoRoomTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RoomTitleView(context, attrs, defStyle) {
    var mRoationAnimator: ObjectAnimator? = null
    /**
     * The base class inflates this layout, and initViews looks up the ids in it, so both must stay
     * in step.
     */
    override fun getInflateLayoutId(): Int {
        return R.layout.layout_room_title_view_video
    }
    override fun initViews() {
        findViewById<RoundImageView>(R.id.iv_room).setOnClickListener { view -> onRoomClicked(view) }
        findViewById<LinearLayout>(R.id.rl_info).setOnClickListener { view -> onInfoClicked(view) }
        findViewById<ImageView>(R.id.iv_room_follow).setOnClickListener { view -> onFollowClicked(view) }
        findViewById<ImageView>(R.id.ibt_gengduo).setOnClickListener { view -> onMoreClicked(view) }
        findViewById<ImageView>(R.id.iv_exit_room).setOnClickListener{ onExitClicked(it) }
    }
    /**
     * Type 0 refreshes everything, type 2 only the title and type 3 only the image. Any other
     * value, such as 1, changes nothing, and so does a null roomInfo.
     */
    override fun bindRoomInfo(roomInfo: ChatRoomInfoDomain?, type: Int) {
        if (roomInfo == null) {
            return
        }
        if (type == 0 || type == 2) {
            var roomTitle = roomInfo.roomTitle
            // A null or empty title keeps the previous text.
            if (!roomTitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_roomName).setText(roomTitle)
            }
        }
        if (type == 0 || type == 3) {
            // Requests a 37×37 sized image path and falls back to the default room icon on error.
            ImageLoader.getInstance().loadWithError(context, COSClient.pullSizeImagePath(context, roomInfo.roomImage, 37, 37), R.drawable.icon_default_room2, findViewById<RoundImageView>(R.id.iv_room))
        }
        if (type == 0) {
            findViewById<TextView>(R.id.tv_room_id_new).setText(String.format("ID:%s", roomInfo.showId))
            // These show types display the topic tag name. All other types display roomTag. A null
            // name is concatenated as text by Kotlin, so it shows as "#null".
            if ("fullscreentwelve" == roomInfo.showType
                    || "wedding" == roomInfo.showType
                    || "thirty" == roomInfo.showType
                    || "twenty" == roomInfo.showType
                    || "film" == roomInfo.showType
                    || "fifteen" == roomInfo.showType
                    || "topic" == roomInfo.showType) {
                findViewById<TextView>(R.id.tv_room_tag).setText( "#" + roomInfo.topicTagIdName)
            } else {
                findViewById<TextView>(R.id.tv_room_tag).setText( "#" + roomInfo.roomTag)
            }
        }
    }
    override fun setCollapsed(isCollapsed: Boolean) {
        if (isCollapsed) {
            // The follow icon is visible only in the collapsed state.
            findViewById<ImageView>(R.id.iv_room_follow).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_room_follow).visibility = View.GONE
        }
    }
    /**
     * Both overrides are empty, so title icon and background style requests have no effect on this
     * view.
     */
    override fun setTitleIcon(drawable: Int) {
    }
    override fun setBackgroundStyle(bgStyle: Int) {
    }
    /**
     * Every click handler uses a safe call, so clicks do nothing while roomBaseView is null. The
     * room image and the info area both open the settings menu.
     */
    private fun onRoomClicked(view: View) {
        roomBaseView?.showRoomSettingMenu()
    }
    private fun onInfoClicked(view: View) {
        roomBaseView?.showRoomSettingMenu()
    }
    private fun onExitClicked(view: View) {
        roomBaseView?.confirmLeaveRoom();
    }

    private fun onFollowClicked(view: View) {
        // Passes -1 and null unchanged to confirmJoinRoom.
        roomBaseView?.confirmJoinRoom(-1, null)
    }

    private fun onMoreClicked(view: View) {
        roomBaseView?.shareRoom()
    }
}
