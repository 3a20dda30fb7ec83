/*
 * Shows two lists for the fully open chat room currently held by FullyOpenChatRoomUtile: the
 * room's users, fetched in pages of 20, and its admins, fetched in one call. initViews wires both
 * lists and loads both at once. Switching tabs toggles which refresh layout is visible and reloads
 * the newly shown list from the start. When no room info is available, a load only stops the
 * running refresh animation and leaves the list as it was. Tapping a row in either list opens
 * ChatRoomUserInfoDialog for that row's ssId.
 */
package com.elnetro.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.activity.dialog.ChatRoomUserInfoDialog
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.ChatRoomUserInfoDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.FullyOpenChatRoomUtile
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.AgeGenderView
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FixLinearLayoutManager
import launcher.ActivityLauncher
import callback.ResultCallback
import refresh.RefreshListener

/**
 * 全开放聊天室房间用户和房管界面
 */
class VCFullyOpenChatRoomUsersAndAdminActivity : PPBaseActivity() {

    /**
     * Created in initViews. onLoadMore dereferences it with !!, so it must exist before any
     * load-more can fire. Its current item count doubles as the paging offset for the next
     * request.
     */
    private var usersAdapter: BaseListAdapter<ChatRoomUserInfoDomain>? = null
    private var adminAdapter: BaseListAdapter<ChatRoomUserInfoDomain>? = null
    /**
     * Starts at 0 and updateTabUI is not called during creation, so the first tab appearance comes
     * from the layout XML alone.
     */
    private var selectedTab = 0  // 0: 用户, 1: 房管

    companion object {
        fun start(context: Context) {
            // Launches the screen with no extras. Everything it shows comes from the shared room
            // state read at load time.
            ActivityLauncher.startActivity(context, VCFullyOpenChatRoomUsersAndAdminActivity::class.java, emptyArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vc_fully_open_chat_room_users_and_admin_layout)
        setFullScreenMode(false)
        
        // 设置状态栏占位
        val statusBarPlaceholder = findViewById<View>(R.id.status_bar_placeholder)
        statusBarPlaceholder.visibility = View.VISIBLE
        val statusBarHeight = MyUtils.getStatusBarHeightReflect(currentActivity)
        // The placeholder takes the measured status bar height, so the content below it is pushed
        // clear of the status bar.
        statusBarPlaceholder.layoutParams.height = statusBarHeight
        
        // Must run after setContentView, because every findViewById inside it needs the inflated
        // layout.
        initViews()
    }

    private fun initViews() {
        // 设置返回按钮
        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }

        // 设置用户Tab点击事件
        findViewById<FrameLayout>(R.id.usersTabLayout).setOnClickListener {
            // Tapping the tab that is already selected returns early, so it neither restyles nor
            // reloads the list.
            if (selectedTab == 0) return@setOnClickListener
            selectedTab = 0
            updateTabUI()
        }

        // 设置房管Tab点击事件
        findViewById<FrameLayout>(R.id.adminTabLayout).setOnClickListener {
            if (selectedTab == 1) return@setOnClickListener
            selectedTab = 1
            updateTabUI()
        }

        // 设置用户列表刷新
        findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout)
            .setOnRefreshListener(object : RefreshListener() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    // A pull-to-refresh uses offset 0, which replaces the whole users list in
                    // loadUsers.
                    loadUsers(0)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)
                    // The offset equals the number of rows already loaded. For example, after two
                    // full pages of 20 the next request starts at 40, and its results are
                    // appended.
                    loadUsers(usersAdapter!!.data.size)
                }
            })

        // 设置用户列表
        findViewById<RecyclerView>(R.id.users_recycler).apply {
            layoutManager = FixLinearLayoutManager(this@VCFullyOpenChatRoomUsersAndAdminActivity.context)
            usersAdapter = UsersAdapter(this@VCFullyOpenChatRoomUsersAndAdminActivity.context)
            // pos indexes straight into the adapter's data list. Only the row's ssId is handed to
            // the dialog.
            usersAdapter!!.setOnItemClickListener { view, pos ->
                val userInfo = usersAdapter!!.data[pos]
                // 打开用户信息弹窗
                ChatRoomUserInfoDialog(this@VCFullyOpenChatRoomUsersAndAdminActivity.currentActivity, userInfo.ssId).show()
            }
            adapter = usersAdapter
        }

        // 设置房管列表刷新（禁用加载更多）
        findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).apply {
            // The admin endpoint returns the whole list in one response, so only pull-to-refresh
            // is offered here.
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListener() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    loadAdminList()
                }
            })
        }

        // 设置房管列表
        findViewById<RecyclerView>(R.id.admin_recycler).apply {
            layoutManager = FixLinearLayoutManager(this@VCFullyOpenChatRoomUsersAndAdminActivity.context)
            adminAdapter = AdminAdapter(this@VCFullyOpenChatRoomUsersAndAdminActivity.context)
            adminAdapter!!.setOnItemClickListener { view, pos ->
                val adminInfo = adminAdapter!!.data[pos]
                // 打开用户信息弹窗
                ChatRoomUserInfoDialog(this@VCFullyOpenChatRoomUsersAndAdminActivity.currentActivity, adminInfo.ssId).show()
            }
            adapter = adminAdapter
        }

        // 加载用户列表和房管列表
        loadUsers(0)
        loadAdminList()
    }

    /**
     * 更新Tab显示状态
     */
    private fun updateTabUI() {
        // The selected tab gets white text and a visible underline, and its refresh layout is
        // shown. The other tab is greyed, its underline is gone, and its layout is hidden. The
        // shown list is then reloaded from scratch, so returning to the users tab drops any extra
        // pages loaded earlier.
        if (selectedTab == 0) {
            // 用户Tab
            findViewById<TextView>(R.id.usersTabTextView).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<View>(R.id.usersTabLineView).visibility = View.VISIBLE
            findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).visibility = View.VISIBLE
            
            findViewById<TextView>(R.id.adminTabTextView).setTextColor(Color.parseColor("#979797"))
            findViewById<View>(R.id.adminTabLineView).visibility = View.GONE
            findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).visibility = View.GONE
            
            loadUsers(0)
        } else {
            // 房管Tab
            findViewById<TextView>(R.id.usersTabTextView).setTextColor(Color.parseColor("#979797"))
            findViewById<View>(R.id.usersTabLineView).visibility = View.GONE
            findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).visibility = View.GONE
            
            findViewById<TextView>(R.id.adminTabTextView).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<View>(R.id.adminTabLineView).visibility = View.VISIBLE
            findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).visibility = View.VISIBLE
            
            loadAdminList()
        }
    }

    /**
     * 加载房间用户列表
     */
    private fun loadUsers(start: Int) {
        // With no current room there is no id to query. Whichever animation is running, load-more
        // or refresh, is ended so the spinner does not hang, and the adapter is left unchanged.
        val mChatRoomInfoDomain = FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain() ?: run {
            if (findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).isLoadingMore()) {
                findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).finishLoadmore()
            } else {
                findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).finishRefreshing()
            }
            return
        }
        // The room id is sent as a string, with start as the offset and a fixed page size of 20.
        ChatRoomServiceImpl.getInstance().getRoomUserList(
            mChatRoomInfoDomain.crId.toString(),
            start,
            20,
            object : ResultCallback<List<ChatRoomUserInfoDomain>> {
                override fun onSuccess(users: List<ChatRoomUserInfoDomain>) {
                    // Offset 0 means a fresh load: the items are replaced and the empty-state
                    // image follows the result size. Later pages are appended and leave that image
                    // as it was.
                    if (start == 0) {
                        usersAdapter?.setItems(users)
                        if (users.size > 0) {
                            findViewById<ImageView>(R.id.no_data_users_image_view).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.no_data_users_image_view).visibility = View.VISIBLE
                        }
                    } else {
                        usersAdapter?.addItems(users)
                    }
                    // The layout's own isLoadingMore flag decides which animation to end, because
                    // this callback serves both the refresh path and the load-more path.
                    if (findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).finishRefreshing()
                    }
                }

                // On failure the rows already shown stay in place. Only the running animation is
                // stopped.
                override fun onError(e: Exception) {
                    if (findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mUsersRefreshLayout).finishRefreshing()
                    }
                }
            }
        )
    }

    /**
     * 加载管理员列表
     */
    private fun loadAdminList() {
        // Load-more is disabled for this layout, so only the refresh animation can be running when
        // there is no room.
        val mChatRoomInfoDomain = FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain() ?: run {
            findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).finishRefreshing()
            return
        }
        // This call takes only the room id, with no offset or count, and its result replaces the
        // admin list wholesale.
        ChatRoomServiceImpl.getInstance().getChatRoomUsers3(
            mChatRoomInfoDomain.crId.toString(),
            object : ResultCallback<List<ChatRoomUserInfoDomain>> {
                override fun onSuccess(chatRoomInfoDomains: List<ChatRoomUserInfoDomain>) {
                    adminAdapter?.setItems(chatRoomInfoDomains)
                    if (chatRoomInfoDomains.size > 0) {
                        findViewById<ImageView>(R.id.no_data_admin_image_view).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.no_data_admin_image_view).visibility = View.VISIBLE
                    }
                    // Both branches are kept even though load-more is disabled here. In practice
                    // finishRefreshing is the branch that runs.
                    if (findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).finishRefreshing()
                    }
                }

                override fun onError(e: Exception) {
                    if (findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mAdminRefreshLayout).finishRefreshing()
                    }
                }
            }
        )
    }

    /**
     * 用户列表适配器
     */
    private class UsersAdapter(context: Context) : BaseListAdapter<ChatRoomUserInfoDomain>(context) {
        /**
         * Both adapters inflate the same row layout, so user rows and admin rows look identical.
         */
        override fun getItemLayoutId(position: Int) = R.layout.item_fully_open_chat_room_users_and_admin_user

        /**
         * A null item returns before any view is touched. Every non-null item sets each badge to
         * either VISIBLE or GONE, so a recycled row never keeps a badge from its previous item.
         */
        override fun bindItem(holder: CommonViewHolder, position: Int, item: ChatRoomUserInfoDomain?) {
            if (item == null) return
            val avatarView = holder.getImageView(R.id.avatarView)
            val nickNameView = holder.getTextView(R.id.nickNameTextView)
            val ageGenderLayout = holder.getView(R.id.ageGenderLayout) as AgeGenderView
            val vipBadgeView = holder.getImageView(R.id.vipBadgeView)
            val crownBadgeView = holder.getImageView(R.id.crownBadgeView)
            val nobleBadgeView = holder.getImageView(R.id.nobleBadgeView)

            // 加载头像
            ImageLoader.getInstance().loadWithPlaceholder(context, 52, avatarView, item.profilePath)
            
            // 设置昵称
            nickNameView.text = item.nickname

            // 设置年龄性别
            ageGenderLayout.setAgeAndGender(item.age, item.sex)

            // VIP有效时显示
            if (item.vipIsValid == 1L && StringUtils2.isNotEmpty(item.vipIcoUrl2)) {
                vipBadgeView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(context, item.vipIcoUrl2, R.drawable.trancolor, vipBadgeView)
            } else {
                vipBadgeView.visibility = View.GONE
            }

            // SVIP
            if (StringUtils2.isNotEmpty(item.getsVipUrl())) {
                crownBadgeView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(context, item.getsVipUrl(), R.drawable.trancolor, crownBadgeView)
            } else {
                crownBadgeView.visibility = View.GONE
            }

            // 贵族
            if (StringUtils2.isNotEmpty(item.newnobleicoUrl)) {
                nobleBadgeView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(context, item.newnobleicoUrl, R.drawable.trancolor, nobleBadgeView)
            } else {
                nobleBadgeView.visibility = View.GONE
            }
        }
    }

    /**
     * 管理员列表适配器
     */
    private class AdminAdapter(context: Context) : BaseListAdapter<ChatRoomUserInfoDomain>(context) {
        /**
         * Binds rows exactly as UsersAdapter does. Any change to row binding has to be made in
         * both classes to keep the two tabs consistent.
         */
        override fun getItemLayoutId(position: Int) = R.layout.item_fully_open_chat_room_users_and_admin_user

        /**
         * A null item is skipped, the same as in UsersAdapter. Each badge below is explicitly
         * shown or hidden, so recycled admin rows do not keep stale badges.
         */
        override fun bindItem(holder: CommonViewHolder, position: Int, item: ChatRoomUserInfoDomain?) {
            if (item == null) return
            val avatarView = holder.getImageView(R.id.avatarView)
            val nickNameView = holder.getTextView(R.id.nickNameTextView)
            val ageGenderLayout = holder.getView(R.id.ageGenderLayout) as AgeGenderView
            val vipBadgeView = holder.getImageView(R.id.vipBadgeView)
            val crownBadgeView = holder.getImageView(R.id.crownBadgeView)
            val nobleBadgeView = holder.getImageView(R.id.nobleBadgeView)

            // 加载头像
            ImageLoader.getInstance().loadWithPlaceholder(context, 52, avatarView, item.profilePath)
            
            // 设置昵称
            nickNameView.text = item.nickname

            // 设置年龄性别
            ageGenderLayout.setAgeAndGender(item.age, item.sex)

            // VIP有效时显示
            if (item.vipIsValid == 1L && StringUtils2.isNotEmpty(item.vipIcoUrl2)) {
                vipBadgeView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(context, item.vipIcoUrl2, R.drawable.trancolor, vipBadgeView)
            } else {
                vipBadgeView.visibility = View.GONE
            }

            // SVIP
            if (StringUtils2.isNotEmpty(item.getsVipUrl())) {
                crownBadgeView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(context, item.getsVipUrl(), R.drawable.trancolor, crownBadgeView)
            } else {
                crownBadgeView.visibility = View.GONE
            }

            // 贵族
            if (StringUtils2.isNotEmpty(item.newnobleicoUrl)) {
                nobleBadgeView.visibility = View.VISIBLE
                ImageLoader.getInstance().loadWithError(context, item.newnobleicoUrl, R.drawable.trancolor, nobleBadgeView)
            } else {
                nobleBadgeView.visibility = View.GONE
            }
        }
    }
}
