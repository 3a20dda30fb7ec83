/*
 * Shows chat rooms for one country argument as a two-column grid or a single-column list, chosen
 * by a saved layout preference, and pages through them with a pull-to-refresh layout. Refresh and
 * load-more both go through loadPage. It stores the requested index in page and then gives
 * ReviewUtils a tag-based request and a country-based request. Both requests report to
 * listICommonListener, which reads page to decide whether to replace or append the adapter data.
 * On error, a cached room list from shared preferences, if present, replaces the shown rows.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.tabfragment.BaseFragment
import com.elnetro.adapter.RoomGridAdapter
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.DefaultRoomDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.FullyGridLayoutManager

import callback.ResultCallback

import app.familyroom.HotChildRoomAdapter

import refresh.RefreshListener

import adapter.BaseHolderRecyclerAdapter

import kotlinx.android.synthetic.main.fragment_hot_child_popular.*

class TabHotChildPopularFragment : BaseFragment() {
    
    // Read lazily from the arguments set by newInstance. It is null only when the fragment has no
    // arguments, and 0 when the key is missing; 0 selects the country-less request in fetchRooms.
    private val countryCode: Long? by lazy {
        arguments?.getLong("param1", 0L)
    }
    private val countryIndex: Int? by lazy {
        arguments?.getInt("param2", 0)
    }
    // Index of the latest request, shared by both request methods and the callback; the callback
    // compares it with 0 to choose replace or append.
    private var page = 0
    
    // Created on first access; only the adapter chosen in setupRoomList is attached to the
    // recycler.
    private val listRoomAdapter: HotChildRoomAdapter by lazy {
        HotChildRoomAdapter(context)
    }
    
    private val gridRoomAdapter: RoomGridAdapter by lazy {
        RoomGridAdapter(context)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Long, param2: Int): TabHotChildPopularFragment {
            val fragment = TabHotChildPopularFragment()
            val args = Bundle()
            args.putLong("param1", param1)
            args.putInt("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hot_child_popular, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 设置房间列表
        setupRoomList()
        
        // 设置刷新控件
        refrush_tw.setFloatRefresh(true)
        // Refresh restarts at index 0. Load-more passes the current item count, so after a first
        // page of 10 rooms the next request uses 10 as page.
        refrush_tw.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadPage(0)
            }
            
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadPage((room_recycler1.adapter as BaseHolderRecyclerAdapter<ChatRoomInfoDomain, *>).itemCount)
            }
        })
    }

    /**
     * 设置房间列表
     */
    fun setupRoomList() {
        // Returns without loading when the synthetic view is not available.
        val recyclerView = room_recycler1 ?: return
        // A false preference gives the two-column grid and true gives the linear list.
        if (!SharedPrefUtils.getRoomLayoutMethod()) {
            recyclerView.layoutManager = FullyGridLayoutManager(activity, 2)
            recyclerView.adapter = gridRoomAdapter
        } else {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = listRoomAdapter
        }
        
        // The first load starts only after an adapter is attached, because the callback casts the
        // recycler's adapter.
        loadPage(0)
    }

    /**
     * 加载页面数据
     */
    fun loadPage(index: Int) {
        // page is set before either request runs, since the requests and the callback read page
        // rather than index.
        page = index
        ReviewUtils.runByReviewState({
            loadRecommended()
        }, {
            fetchRooms(index)
        })
    }

    /**
     * 获取房间数据
     */
    private fun fetchRooms(index: Int) {
        // The first page asks for 10 rooms and later pages ask for 16; loadPage(0) requests 10,
        // while loadPage(10) requests 16 with page 10.
        var pageSize = 10
        
        if (index != 0) {
            pageSize = 16
        }
        
        val cc = countryCode
        
        // A country code of 0 uses the overload with the leading 1 and the app mode; any other
        // code is passed as the country.
        if (cc != null && cc == 0L) {
            ChatRoomServiceImpl.getInstance().getRecommendRoomList(
                1,
                Sheng.getInstance().appMode,
                page,
                pageSize,
                listICommonListener
            )
        } else {
            ChatRoomServiceImpl.getInstance().getRecommendRoomList(
                cc!!, page, pageSize, listICommonListener
            )
        }
    }

    /**
     * 按标签加载房间数据
     */
    private fun loadRecommended() {
        // Fixed tag request of 20 items per call, independent of countryCode.
        ChatRoomServiceImpl.getInstance().getRoomListByTag(
            2,
            "rh_1.0",
            page,
            20,
            listICommonListener
        )
    }

    var listICommonListener: ResultCallback<List<ChatRoomInfoDomain>> = object : ResultCallback<List<ChatRoomInfoDomain>> {
        override fun onSuccess(beans: List<ChatRoomInfoDomain>) {
            // Results that arrive after the fragment is detached or its view is gone are dropped.
            if (!isAdded || room_recycler1 == null) return
            
            val roomAdapter = room_recycler1.adapter as BaseHolderRecyclerAdapter<ChatRoomInfoDomain, *>
            
            // Page 0 replaces the adapter contents, and any other page appends to them.
            if (page == 0) {
                roomAdapter.setData(beans)
                
                // 指定国家和索引时切换无数据布局
                if (countryCode != null && countryCode == 39797L) {
                    // The empty-room layout is toggled only for this one country code and index
                    // pair; in every other case its visibility stays as it was.
                    if (countryIndex != null && countryIndex == 1) {
                        if (beans.isNotEmpty()) {
                            no_room_layout.visibility = View.GONE
                        } else {
                            no_room_layout.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                roomAdapter.addData(beans)
            }
            
            // Ends whichever animation is running, so the refresh layout can take the next pull.
            if (refrush_tw.isLoadingMore()) {
                refrush_tw.finishLoadmore()
            } else {
                refrush_tw.finishRefreshing()
            }
        }

        override fun onError(e: Exception) {
            if (!isAdded || room_recycler1 == null) return
            
            // When the cache is empty, the adapter keeps its current rows and only the refresh
            // animation is ended.
            val jsonString = SharedPrefUtils.getRecommendRoomListCache()
            if (StringUtils2.isNotEmpty(jsonString)) {
                // 读取缓存的推荐房间列表
                val gson = Gson()
                val cacheRoomBean = gson.fromJson(jsonString, DefaultRoomDomain::class.java)
                
                val roomAdapter = room_recycler1.adapter as BaseHolderRecyclerAdapter<ChatRoomInfoDomain, *>
                roomAdapter.setData(cacheRoomBean.content)
                // Marks the cached rows as a first page, to match the setData call above.
                page = 0
                
                // 指定国家和索引时切换无数据布局
                if (countryCode != null && countryCode == 39797L) {
                    if (countryIndex != null && countryIndex == 1) {
                        // Null or empty cached content shows the empty-room layout.
                        if (cacheRoomBean.content != null && cacheRoomBean.content.size > 0) {
                            no_room_layout.visibility = View.GONE
                        } else {
                            no_room_layout.visibility = View.VISIBLE
                        }
                    }
                }
            }
            
            if (refrush_tw.isLoadingMore()) {
                refrush_tw.finishLoadmore()
            } else {
                refrush_tw.finishRefreshing()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
