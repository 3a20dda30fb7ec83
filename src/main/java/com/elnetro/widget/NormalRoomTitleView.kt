/*
 * Renders the title bar of a room screen. It shows the room name, cover, display ID, tag, online
 * count and up to three online-user avatars, and wires their clicks to the host room view.
 * bindRoomInfo refreshes parts of the bar selected by a flag. The avatar fetch is delayed through
 * a Handler, and any pending fetch is dropped on re-bind or on detach. Every view lookup goes
 * through findViewCached, so each id is searched in the hierarchy only until it is first found.
 */
package com.elnetro.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elnetro.R
import com.elnetro.activity.dialog.GroupRoomMoreDialog
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.ChatRoomUserInfoDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.SharedPrefUtils

import callback.ResultCallback

/**
 * 用户房间标题
 */
class NormalRoomTitleView : RoomTitleView {
    /**
     * Built without a Looper argument, so posted loads run on the looper of the thread that
     * constructs the view; bindRoomInfo and onDetachedFromWindow both clear it with
     * removeCallbacksAndMessages(null).
     */
    private val handler = Handler()
    var mRoationAnimator: ObjectAnimator? = null
    /**
     * Created on the first tap of the more button; the cast requires the hosting context to be a
     * PPGroupKRoomActivity, otherwise that first tap throws ClassCastException.
     */
    private val moreRoomDialog by lazy { GroupRoomMoreDialog(context as PPGroupKRoomActivity) }

    
    /**
     * 加载在线用户头像
     */
    private fun loadOnlineUsers(roomId: Long) {
        // Requests the room's user list with arguments 0 and 3, and fills at most three avatar
        // slots from the result.
        ChatRoomServiceImpl.getInstance().getRoomUserList2(roomId.toString(), 0, 3, object : ResultCallback<List<ChatRoomUserInfoDomain?>> {
            // Hiding all three slots first means a shorter list than last time leaves no stale
            // avatars; e.g. two users show slots one and two while slot three stays gone.
            override fun onSuccess(onlineUsers: List<ChatRoomUserInfoDomain?>) {
                // 先隐藏所有头像
                findViewCached<FrameLayout>(R.id.online_user_one_layout).visibility = View.GONE
                findViewCached<FrameLayout>(R.id.online_user_two_layout).visibility = View.GONE
                findViewCached<FrameLayout>(R.id.online_user_three_layout).visibility = View.GONE
                
                // 根据在线用户数量显示头像
                if (onlineUsers.size >= 1) {
                    findViewCached<FrameLayout>(R.id.online_user_one_layout).visibility = View.VISIBLE
                    findViewCached<RoundImageView>(R.id.online_user_one_head).let { imageView ->
                        ImageLoader.getInstance().loadWithPlaceholder(
                            context,30,
                            imageView,onlineUsers[0]?.profilePathPriority)
                    }
                }
                
                if (onlineUsers.size >= 2) {
                    findViewCached<FrameLayout>(R.id.online_user_two_layout).visibility = View.VISIBLE
                    findViewCached<RoundImageView>(R.id.online_user_two_head).let { imageView ->
                        ImageLoader.getInstance().loadWithPlaceholder(
                            context,30,
                            imageView,onlineUsers[1]?.profilePathPriority)
                    }
                }
                
                // 根据房间类型动态显示或隐藏第三个头像
                if (onlineUsers.size >= 3) {
                    // Reads the room type from the presenter held by roomBaseView, not from the
                    // roomInfo passed to bindRoomInfo; if either is null, every comparison below
                    // is false and the third slot is shown.
                    val chatRoomInfo = roomBaseView?.mPresenter?.roomInfo
                    
                    // 在 wedding、thirty、twenty、film 房间下隐藏第三个头像
                    val shouldHideThirdAvatar = chatRoomInfo?.showType.equals("wedding") || 
                                               chatRoomInfo?.showType.equals("thirty") || 
                                               chatRoomInfo?.showType.equals("twenty") ||
                                               chatRoomInfo?.showType.equals("film")
                    
                    if (shouldHideThirdAvatar) {
                        // 在这些房间类型下，即使有三个或更多在线用户，也不显示第三个头像
                        findViewCached<FrameLayout>(R.id.online_user_three_layout).visibility = View.GONE
                    } else {
                        // 其他房间类型下，正常显示第三个头像
                        findViewCached<FrameLayout>(R.id.online_user_three_layout).visibility = View.VISIBLE
                    }
                    // The third avatar image is loaded even when its layout was just hidden, so
                    // the slot is already filled if the visibility changes later.
                    findViewCached<RoundImageView>(R.id.online_user_three_head).let { imageView ->
                        ImageLoader.getInstance().loadWithPlaceholder(
                            context,30,
                            imageView,onlineUsers[2]?.profilePathPriority)
                    }
                }
            }
            
            // On a failed request the bar shows no avatars at all, only the online count text.
            override fun onError(e: Exception) {
                // 隐藏所有头像
                findViewCached<FrameLayout>(R.id.online_user_one_layout).visibility = View.GONE
                findViewCached<FrameLayout>(R.id.online_user_two_layout).visibility = View.GONE
                findViewCached<FrameLayout>(R.id.online_user_three_layout).visibility = View.GONE
            }
        })
    }
    
    /**
     * Intentionally empty: this title variant ignores icon and background style requests.
     */
    override fun setTitleIcon(iconResId: Int) {
    }

    override fun setBackgroundStyle(style: Int) {
    }

    override fun getInflateLayoutId(): Int {
        return R.layout.layout_room_title_view_normal
    }

    /**
     * All three constructors end in the three-argument super constructor, so inflation and setup
     * follow a single path whichever one the framework calls.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setCollapsed(isCollapsed: Boolean) {
        // The follow button appears only in the collapsed state.
        findViewCached<ImageView>(R.id.iv_room_follow).visibility = if (isCollapsed) View.VISIBLE else View.GONE
    }
    
    /**
     * 根据房间类型更新贡献列表容器的显示状态
     * wedding、thirty、twenty 和 film 房间下显示，其他房间类型下隐藏
     */
    fun updateContributionVisibility()
    {

        
        // Uses the same four room types that hide the third avatar, so those rooms show the
        // contribution container in its place; a null room info hides it.
        val chatRoomInfo = roomBaseView?.mPresenter?.roomInfo
        
        // 只在 wedding、thirty、twenty 和 film 房间下显示贡献列表容器
        val shouldShowContribution = chatRoomInfo?.showType.equals("wedding") || 
                                   chatRoomInfo?.showType.equals("thirty") || 
                                   chatRoomInfo?.showType.equals("twenty") ||
                                   chatRoomInfo?.showType.equals("film")
        
        if (shouldShowContribution) {
            findViewCached<LinearLayout>(R.id.tv_gongxian).visibility = View.VISIBLE
        } else {
            // 其他房间类型下隐藏贡献列表容器
            findViewCached<LinearLayout>(R.id.tv_gongxian).visibility = View.GONE
        }
    }

    
    /**
     * The flag selects what to refresh: 0 refreshes everything, 1 the online count and avatars, 2
     * the title, 3 the cover image; any other value changes nothing.
     */
    override fun bindRoomInfo(roomInfo: ChatRoomInfoDomain?, flag: Int) {
        if (roomInfo == null) {
            return
        }
        if (flag == 0 || flag == 1) {
            findViewCached<TextView>(R.id.onlinePeopleNumTV).text = roomInfo.onlineNum.toString()
            
            // 根据审核状态决定是否加载在线用户头像
            if (SharedPrefUtils.getBeforeReview()) {
                // 审核模式：隐藏所有在线用户头像
                findViewCached<FrameLayout>(R.id.online_user_one_layout).visibility = View.GONE
                findViewCached<FrameLayout>(R.id.online_user_two_layout).visibility = View.GONE
                findViewCached<FrameLayout>(R.id.online_user_three_layout).visibility = View.GONE
            } else {
                // 正常模式：延迟加载在线用户头像
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    // Runs 2000 ms after binding. Each call with flag 0 or 1 replaces any load
                    // still pending from an earlier call.
                    loadOnlineUsers(roomInfo.getCrId())
                }, 2000)
            }
        }
        if (flag == 0 || flag == 2) {
            roomInfo.roomTitle.let {
                // An empty or null title leaves the previously shown name in place instead of
                // blanking it.
                if (!it.isNullOrEmpty()) {
                    findViewCached<TextView>(R.id.tv_roomName).text = it
                }
            }
        }
        if (flag == 0 || flag == 3) {
            val avatarPath = roomInfo.roomImage
            // Asks for a 40×40 variant of the cover; if loading fails the default room drawable is
            // shown.
            val thumbnailPath = COSClient.pullSizeImagePath(context, avatarPath, 40, 40)
            ImageLoader.getInstance().loadWithError(context, thumbnailPath, R.drawable.icon_default_room2, findViewCached<RoundImageView>(R.id.iv_room))
        }
        if (flag == 0) {
            // For example showId 1024 is shown as "ID:1024".
            findViewCached<TextView>(R.id.tv_room_id_new).text = String.format("ID:%s", roomInfo.showId)
            
            // 以下房间类型显示话题标签名称，其他房间显示房间标签
            if (roomInfo.showType == "fullscreentwelve" || roomInfo.showType == "wedding" ||
                roomInfo.showType == "thirty" || roomInfo.showType == "twenty" ||
                roomInfo.showType == "film" || roomInfo.showType == "fifteen" ||
                roomInfo.showType == "topic") {

                findViewCached<TextView>(R.id.tv_room_tag).text = "#"+roomInfo.getTopicTagIdName()
            } else {
                findViewCached<TextView>(R.id.tv_room_tag).text = "#" + roomInfo.roomTag
            }
        }
    }

    override fun initViews() {
        // 点击房间上面的信息
        findViewCached<RoundImageView>(R.id.iv_room).setOnClickListener {
            roomBaseView?.showRoomSettingMenu()
        }
        findViewCached<LinearLayout>(R.id.rl_info).setOnClickListener{
            roomBaseView?.showRoomSettingMenu()
        }
        
        // 加入房间
        findViewCached<ImageView>(R.id.iv_room_follow).setOnClickListener {
           // Calls confirmJoinRoom with -1 and null.
           roomBaseView?.confirmJoinRoom(-1, null)
        }
        

        //在线列表
        findViewCached<TextView>(R.id.onlinePeopleNumTV).setOnClickListener {
            // The count text and all three avatar slots open the same online user list.
            roomBaseView?.showOnlineUsers()
        }
        
        // 在线用户头像点击事件
        findViewCached<FrameLayout>(R.id.online_user_one_layout).setOnClickListener {
            roomBaseView?.showOnlineUsers()
        }
        findViewCached<FrameLayout>(R.id.online_user_two_layout).setOnClickListener {
            roomBaseView?.showOnlineUsers()
        }
        findViewCached<FrameLayout>(R.id.online_user_three_layout).setOnClickListener {
            roomBaseView?.showOnlineUsers()
        }
        
        // 点击更多按钮
        val ivRoomTitleMore=   findViewCached<ImageView?>(R.id.ivRoomTitleMore)
        ivRoomTitleMore?.setOnClickListener {


            // The check keeps a second tap from calling show on a dialog that is already open.
            if (!moreRoomDialog.isShowing) {
                moreRoomDialog.show()
            }
        }

        
        // 设置在线人数背景 - 使用自定义GradientDrawable实现
        val onlinePeopleBg = GradientDrawable().apply {
            setColor(Color.parseColor("#25FFFFFF"))
            // Corner radius is 11.5dp converted to pixels for the current screen density.
            cornerRadius = DensityUtils.dip2px(context, 11.5f).toFloat()
        }
        findViewCached<TextView>(R.id.onlinePeopleNumTV).background = onlinePeopleBg
        
        // 审核模式下隐藏在线人数
        if (SharedPrefUtils.getBeforeReview()) {
            findViewCached<TextView>(R.id.onlinePeopleNumTV).visibility = View.GONE
        }
    }


    /**
     * Maps a view id to the view found for it; it is created on the first lookup and stays null
     * until then.
     */
    private var viewCache12: MutableMap<Int, View>? = null

    // 按 id 缓存查找到的视图，未找到的不缓存；缓存在首次使用时创建
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findViewCached(viewId: Int): T {
        val cache = viewCache12 ?: mutableMapOf<Int, View>().also { viewCache12 = it }
        var view = cache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                cache[viewId] = view
            }
        }
        // The cast is unchecked, so the caller's type argument decides the view type; an id not
        // present in the layout returns null and is looked up again on every call.
        return view as T
    }

    /**
     * 设置房间关注图标的可见性
     */
    fun setFollowVisible(visible: Int) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE, unlike setCollapsed,
        // which maps a boolean.
        findViewCached<ImageView>(R.id.iv_room_follow).visibility = visible
    }

    override fun onDetachedFromWindow() {
        // Dropping the pending delayed load keeps loadOnlineUsers from starting after the view has
        // left the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
