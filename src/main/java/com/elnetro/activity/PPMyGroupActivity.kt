/*
 * Shows a paged list of chat rooms from getChatRoomList, 20 per request, inside a
 * TwinklingRefreshLayout that drives loading. Pull-to-refresh resets offset to 0 and replaces the
 * adapter's data, while load-more appends from the current offset. Each successful page advances
 * offset by its size. The first load is started by startRefresh at the end of initViews, and both
 * callbacks close whichever refresh or load-more animation is running.
 */
package com.elnetro.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StatusBarUtils
import app.familyroom.HotChildGroupAdapter
import refresh.RefreshListener

class PPMyGroupActivity : PPBaseActivity() {

    lateinit var adapter: HotChildGroupAdapter
    /**
     * Holds the number of rooms loaded so far and the start of the next request; onSuccess also
     * uses it to choose between replacing and appending.
     */
    var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ra_my_group)
        MyUtils.setTransparentStatusBar(this)
        StatusBarUtils.setStatusBarDarkMode(this)
        // Sizes the spacer to the status bar height so content clears the transparent status bar
        // set just above.
        findCachedView(R.id.view_bar)!!.layoutParams.height = MyUtils.getStatusBarHeightReflect(this)
        initViews()
    }

    private fun initViews() {
        findCachedView(R.id.iv_rank_back)!!.setOnClickListener { finish() }
        (findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).setOnRefreshListener(object : RefreshListener() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                loadChatRooms()
            }

            //下拉刷新
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Must be reset before loading so that onSuccess sees 0 and replaces the list
                // instead of appending to it.
                offset = 0
                loadChatRooms()
            }

        })

        (findCachedView(R.id.recycler) as RecyclerView).setLayoutManager(
            LinearLayoutManager(
                baseContext, LinearLayoutManager.VERTICAL, false
            )
        )
        // This local shadows the paging field and only holds the 10dp item spacing in pixels.
        val offset = DensityUtils.dp2px(baseContext, 10f)
        (findCachedView(R.id.recycler) as RecyclerView).addItemDecoration(ItemSpacingDecoration(offset))
        adapter = HotChildGroupAdapter(this)
        (findCachedView(R.id.recycler) as RecyclerView).adapter = adapter
        (findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).startRefresh()
    }

    //加载群列表
    private fun loadChatRooms() {
        ChatRoomServiceImpl.getInstance().getChatRoomList(
            2,
            Sheng.getInstance().getAppMode(),
            offset,
            20,
            object : ResultCallback<List<ChatRoomInfoDomain>> {

                override fun onSuccess(list: List<ChatRoomInfoDomain>?) {


                    // Example: a refresh gets 20 rooms, calls setData, and offset becomes 20; a
                    // load-more then gets 20, calls addData, and offset becomes 40.
                    if (offset == 0) {
                        adapter.setData(list)
                    } else {
                        adapter.addData(list)
                    }
                    // A null list leaves offset unchanged, so the next load-more asks for the same
                    // position again.
                    list?.let {
                        offset += list.size
                    }
                    (findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).finishRefreshing()
                    if ((findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).isLoadingMore()) {
                        (findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).finishLoadmore()
                    }
                }

                // offset is not advanced here, so a later load-more requests the same page again.
                override fun onError(e: Exception) {
                    (findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).finishRefreshing()
                    if ((findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).isLoadingMore()) {
                        (findCachedView(R.id.twinklingRFL) as TwinklingRefreshLayout).finishLoadmore()
                    }
                    adapter.addData(null)
                }
            })
    }

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Caches only views that were found; an id with no view is looked up again on each call.
     */
    fun findCachedView(id: Int): View? {
        if (!viewCache.containsKey(id)) {
            findViewById<View?>(id)?.let { viewCache[id] = it }
        }
        return viewCache[id]
    }

    companion object
}
