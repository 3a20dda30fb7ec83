/*
 * Lists follow messages. On creation it clears the unread count of one fixed P2P session, marks
 * messages of messageType as read and fetches invites from the server. Each invite becomes a
 * FollowBean that is shown at once. Then publishFollowList reads the locally stored messages of
 * the same type, shows the new items ahead of them and saves the new items. Tapping an item's
 * follow view calls followUser, which reports the server's result code only by toast.
 */
package com.elnetro.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.elnetro.R
import com.elnetro.domain.FollowBean
import com.elnetro.domain.InviteBean
import com.elnetro.domain.SystemMessageDomain
import com.elnetro.service.impl.SocialServiceImpl
import com.elnetro.service.impl.SystemMessageServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.CircleImageView
import callback.FollowCallback
import app.media.SystemMessageManager
import adapter.BaseRecyclerAdapter

class PPFollowMessageActivity : PPBaseActivity() {

    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var adapter: BaseRecyclerAdapter<FollowBean>
    /**
     * This one type is used for marking as read, fetching invites, querying and saving, and stored
     * messages of any other type are skipped.
     */
    val messageType = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_y_y_s_follow_message)
        setFullScreenMode(false)
        // Gives the placeholder view the status bar's height so the content below starts beneath
        // it.
        findViewById<View>(R.id.statusView).layoutParams.height = MyUtils.getStatusBarHeightReflect(this)
        setupViews()
    }

    private fun registerMessageListener() {
        val messageCallback = object : FollowCallback() {
            override fun onMarkReadSuccess() {
            }

            override fun onMarkReadFailed() {
            }
        }
        // Both handlers of this callback are empty, so success or failure of marking as read
        // changes nothing on screen.
        SystemMessageManager.getInstance().markAsRead(messageType, messageCallback)
    }

    /** 加载邀请数据 */
    private fun loadInviteList() {
        SystemMessageServiceImpl.getInstance().getInvites(
            messageType,
            object : ResultCallback<List<InviteBean>> {
                override fun onSuccess(data: List<InviteBean>) {
                    val list = mutableListOf<FollowBean>()
                    for (inviteBean in data) {
                        // Each invite is wrapped one to one, so the list keeps the server's order.
                        list.add(FollowBean(inviteBean))
                    }
                    // The server list is shown first, and publishFollowList then shows it ahead of
                    // the locally saved list when that query succeeds.
                    adapter.setData(list)
                    publishFollowList(list)
                }

                override fun onError(e: Exception) {
                    // On a server error the stored messages are still shown, and nothing new is
                    // saved.
                    publishFollowList(null)
                }
            })
    }

    /** 初始化页面和 RecyclerView */
    private fun setupViews() {
        // 清除未读消息
        NIMClient.getService(MsgService::class.java)
            .clearUnreadCount("vc100303334", SessionTypeEnum.P2P)
        registerMessageListener()

        // 初始化返回按钮
        (findCachedView(R.id.iv_back) as ImageView).setOnClickListener { finish() }

        // 初始化 RecyclerView
        val recyclerView = findCachedView(R.id.rv_system_message) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets 15dp above it and 12.5dp on each side. Only the last adapter
                // position also gets 15dp below, so the list ends with the same gap it starts
                // with.
                outRect.top = DensityUtils.dpToPx(currentActivity, 15f)
                outRect.left = DensityUtils.dpToPx(currentActivity, 12.5f)
                outRect.right = DensityUtils.dpToPx(currentActivity, 12.5f)
                // With 3 items, only position 2 equals itemCount - 1 = 2 and gets the bottom gap.
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.bottom = DensityUtils.dpToPx(currentActivity, 15f)
                }
            }
        })

        // The adapter must be assigned before loadInviteList is called, because both its callback
        // and publishFollowList's callback use this lateinit field.
        adapter = object : BaseRecyclerAdapter<FollowBean>(currentActivity) {
            override fun getItemLayoutId(): Any = R.layout.item_follow_msg
            override fun getEmptyLayoutId(): Any = R.layout.adapter_empty_view_small

            override fun convert(holder: BaseRecyclerAdapter<FollowBean>.ViewHolder, item: FollowBean, position: Int) {
                val timeTV = holder.getView(R.id.timeTV) as TextView
                val riv = holder.getView(R.id.riv) as CircleImageView
                val contentTV = holder.getView(R.id.content) as TextView
                val followTV: View = holder.getView(R.id.followTV) as TextView

                // The publish date is shown as month-day hour:minute, without a year.
                timeTV.text = MyUtils.formatDateWithPattern(item.publishDate, "MM-dd HH:mm")
                ImageLoader.getInstance().loadCosSized(
                    currentActivity, 52, 52, item.fromProfilePath, riv
                )
                contentTV.text = item.content
                // Each bind replaces the click listener, so a recycled row follows the user of its
                // current item.
                followTV.setOnClickListener { followUser(item.fromSsId) }
            }
        }
        recyclerView.adapter = adapter

        // 加载邀请列表
        loadInviteList()
    }

    /** 显示本地已保存的关注消息，并保存新收到的关注消息 */
    private fun publishFollowList(followList: List<FollowBean>?) {
        val messageCallback = object : FollowCallback() {
            override fun onMessagesLoaded(list: List<SystemMessageDomain>) {
                // Only stored records whose type equals messageType are parsed from their JSON
                // content back into FollowBean.
                val savedList = mutableListOf<FollowBean>()
                for (domain in list) {
                    if (domain.type != 0 && domain.type == messageType) {
                        val ib = Gson().fromJson(domain.content, FollowBean::class.java)
                        savedList.add(ib)
                    }
                }
                // The new items are saved below, after this query: they are shown first, ahead of
                // the stored ones.
                if (followList != null) {
                    // Inserting at index 0 keeps the new items in server order ahead of the stored
                    // ones. For example, 2 new and 3 stored items give 5 rows, with the new items
                    // at positions 0 and 1.
                    savedList.addAll(0, followList)
                }
                // This replaces the list set in loadInviteList's success with the merged one.
                adapter.setData(savedList)
                if (followList != null) {
                    for (bean in followList) {
                        val domain = SystemMessageDomain()
                        domain.content = Gson().toJson(bean)
                        domain.type = messageType
                        // Each bean is saved as a separate record of messageType with no callback,
                        // so later queries return it as a stored item.
                        SystemMessageManager.getInstance().saveMessage(domain, null)
                    }
                }
            }

            // If the query fails, the adapter keeps what it showed before, and the new items are
            // still saved.
            override fun onQueryFailed() {
                if (followList != null) {
                    for (bean in followList) {
                        val domain = SystemMessageDomain()
                        domain.content = Gson().toJson(bean)
                        domain.type = messageType
                        SystemMessageManager.getInstance().saveMessage(domain, null)
                    }
                }
            }
        }
        // The adapter is only updated from the callback above, once stored messages arrive.
        SystemMessageManager.getInstance().queryMessages(messageType, true, messageCallback)
    }

    /** 关注用户 */
    fun followUser(userSsId: Long) {
        SocialServiceImpl.getInstance().getFollowCount(
            userSsId,
            object : ResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    // The result must be numeric, and its long value picks the toast. Any code
                    // other than 1 or -1 shows nothing.
                    val code = (data as Number).toLong()
                    // 1：关注成功，-1：已关注
                    when (code) {
                        1L -> showToastFromResource(R.string.recommend_follow_success)
                        -1L -> showToastFromResource(R.string.recommend_already_follow)
                        else -> { }
                    }
                }

                // Errors are ignored, and no toast is shown.
                override fun onError(e: Exception) {
                }
            }
        )
    }

    // 缓存找到的 View，找不到时不缓存
    private fun findCachedView(viewId: Int): View? {
        // Used for the back icon and the RecyclerView, and both casts need their id to be present
        // in the layout.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    companion object
}
