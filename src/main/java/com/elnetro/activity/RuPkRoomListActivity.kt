/*
 * Shows two pull-to-refresh lists of PK rooms, type 1 and type 2, each on its own page of a
 * ViewPager under a custom tab strip. Each list has its own backing list, adapter, refresh layout
 * and offset counter. A pull-down resets the counter to 0, while load-more reuses it. loadList
 * passes the type and offset to the PK service, and ListLoadCallback writes the result into the
 * matching list, moves the offset on by 10 and ends the refresh or load-more animation. Under a
 * right-to-left layout the page and title order is reversed, and the starting page index flips to
 * match.
 */
package com.elnetro.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.PkListAdapter
import com.elnetro.adapter.ViewListPagerAdapter
import com.elnetro.domain.PKListInfoBean
import com.elnetro.service.impl.PKServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils
import com.elnetro.widget.tab.CustomLineTabView
import refresh.RefreshListener

class RuPkRoomListActivity : PPBaseActivity() {

    /**
     * Read lazily from the "param1" extra, with 1 as the default. It picks the starting page and
     * the list that is requested first.
     */
    private val initType: Int by lazy {
        intent.getIntExtra("param1", 1)
    }

    /**
     * Item offsets, one per list, starting at 0. After each successful load the offset becomes the
     * offset that was requested plus 10, so the next load-more carries on from there.
     */
    private var waitPage = 0
    private var startedPage = 0

    private lateinit var waitRefresh: TwinklingRefreshLayout
    private lateinit var startedRefresh: TwinklingRefreshLayout
    private lateinit var waitAdapter: PkListAdapter
    private lateinit var startedAdapter: PkListAdapter
    /**
     * The adapters hold these same list objects, so changing a list in place and then calling
     * notifyDataSetChanged updates what is shown.
     */
    private val waitList = ArrayList<PKListInfoBean>()
    private val startedList = ArrayList<PKListInfoBean>()
    /**
     * Maps a view id to the view found for it. Only findViewCached fills it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pk_room_list)
        setTransparentStatusBar(false)

        val flRoot = findViewById<View>(R.id.fl_root)
        flRoot.background = GradientDrawableBuilder()
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setColors(intArrayOf(0xFFB83AF3.toInt(), 0xFF8C46F7.toInt()))
            .build()
        // The top padding equals the status bar height, which keeps the content below the status
        // bar.
        flRoot.setPadding(0, MyUtils.getStatusBarHeightReflect(currentActivity), 0, 0)

        initViews()
    }

    private fun initViews() {
        findViewCached<ImageView>(R.id.iv_back)!!.setOnClickListener {
            finish()
        }

        // Both pages inflate the same layout, so the ids refresh_layout and recycler_view are
        // looked up inside each inflated view rather than through the activity.
        val view1 = LayoutInflater.from(context).inflate(R.layout.layout_refresh_recycler_view, null)
        val view2 = LayoutInflater.from(context).inflate(R.layout.layout_refresh_recycler_view, null)
        waitRefresh = view1.findViewById(R.id.refresh_layout)
        startedRefresh = view2.findViewById(R.id.refresh_layout)

        // The third argument is the list type, 1 or 2, that this adapter shows.
        waitAdapter = PkListAdapter(currentActivity, waitList, 1)
        startedAdapter = PkListAdapter(currentActivity, startedList, 2)

        val waitRecyclerView = view1.findViewById<RecyclerView>(R.id.recycler_view)
        val startedRecyclerView = view2.findViewById<RecyclerView>(R.id.recycler_view)
        waitRecyclerView.layoutManager = LinearLayoutManager(context)
        startedRecyclerView.layoutManager = LinearLayoutManager(context)
        waitRecyclerView.adapter = waitAdapter
        startedRecyclerView.adapter = startedAdapter

        waitRefresh.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Resetting to 0 makes the callback clear the list before adding the new items.
                waitPage = 0
                loadList(1)
            }

            // Load-more keeps the current offset, so the results are appended to the list.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                loadList(1)
            }
        })

        startedRefresh.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                startedPage = 0
                loadList(2)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                loadList(2)
            }
        })

        val views = mutableListOf<View>(view1, view2)
        findViewCached<ViewPager>(R.id.view_pager)!!.addOnPageChangeListener(PageChangeListener())

        val titles = mutableListOf(getString(R.string.wait_fight2), getString(R.string.in_PK))
        // After the reversal the type 1 page sits at index 1. The code below uses that to choose
        // the starting page.
        if (Sheng.getInstance().isRtlLayout) {
            views.reverse()
            titles.reverse()
        }

        findViewCached<ViewPager>(R.id.view_pager)!!.adapter = ViewListPagerAdapter(views)

        // For example, initType 2 in a left-to-right layout gives index 1, and initType 1 under
        // right-to-left gives index 1 as well.
        var currentItem: Int = if (Sheng.getInstance().isRtlLayout) {
            if (initType == 1) 1 else 0
        } else {
            if (initType == 1) 0 else 1
        }
        findViewCached<ViewPager>(R.id.view_pager)!!.currentItem = currentItem

        val customTabView = CustomLineTabView.TabOptions()
            .setContext(currentActivity)
            .setViewPager(findViewCached(R.id.view_pager))
            .setTabWidth(DensityUtils.dp2px(currentActivity, 150f))
            .setIndicatorMarginTop(DensityUtils.dp2px(currentActivity, 10f))
            .setIndicatorHeight(DensityUtils.dp2px(currentActivity, 4f))
            .setIndicatorWidth(DensityUtils.dp2px(currentActivity, 9f))
            .setSelectedTextColor(Color.WHITE)
            .setNormalTextSize(18)
            .setIndicatorDrawable(
                GradientDrawableBuilder()
                    .setColor(Color.WHITE)
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setCornerRadius(DensityUtils.dp2px(currentActivity, 9f))
                    .build()
            )
            .setNormalTextColor(Color.WHITE)
            .setTitles(titles)
            .build()

        // The tab container is forced to left-to-right because the titles were already reversed
        // for right-to-left. This keeps the titles in line with the reversed pages.
        findViewCached<FrameLayout>(R.id.fl_tab)!!.layoutDirection = View.LAYOUT_DIRECTION_LTR
        findViewCached<FrameLayout>(R.id.fl_tab)!!.addView(customTabView)

        // The starting tab is selected only after the tab view reports that it has finished
        // drawing.
        customTabView.setViewFinishedDrawListener {
            selectTab(customTabView, currentItem)
        }

        // Only the initType list is requested here. The other list is requested through its
        // refresh listener.
        loadList(initType)
    }

    private fun selectTab(tabView: CustomLineTabView, position: Int) {
        tabView.setSelected(position)
    }

    private class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
    }

    /**
     * The offset is read once and given to both the service and the callback. The callback can
     * then tell a first load (offset 0) from a load-more, even if the counter changes while the
     * request is running.
     */
    private fun loadList(type: Int) {
        PKServiceImpl.getInstance().loadPkList(
            type, if (type == 1) waitPage else startedPage, 10,
            ListLoadCallback(type, if (type == 1) waitPage else startedPage, this)
        )
    }

    /**
     * The type decides which list, adapter, refresh layout and counter of the activity are
     * updated.
     */
    private class ListLoadCallback(
        private val type: Int,
        private val page: Int,
        private val activity: RuPkRoomListActivity
    ) : ResultCallback<List<PKListInfoBean>> {

        override fun onSuccess(obj: List<PKListInfoBean>?) {
            if (type == 1) {
                // Offset 0 replaces the contents, and any other offset appends. For example, a
                // refresh at 0 that returns 10 items leaves 10 items and sets the counter to 10.
                // The next load-more asks for offset 10 and, with 10 more items, leaves 20 items
                // and sets the counter to 20. A null or empty result still moves the counter on.
                if (page == 0) activity.waitList.clear()
                obj?.let { if (it.isNotEmpty()) activity.waitList.addAll(it) }
                // the counter moves past the 10 items just asked for (the service takes it as an
                // item offset)
                activity.waitPage = page + 10
                activity.waitAdapter.notifyDataSetChanged()
                // Whether load-more is running decides which animation is ended.
                if (activity.waitRefresh.isLoadingMore()) {
                    activity.waitRefresh.finishLoadmore()
                } else {
                    activity.waitRefresh.finishRefreshing()
                }
            } else {
                // Same steps as for type 1, applied to the started list and its counter.
                if (page == 0) activity.startedList.clear()
                obj?.let { if (it.isNotEmpty()) activity.startedList.addAll(it) }
                // the counter moves past the 10 items just asked for (the service takes it as an
                // item offset)
                activity.startedPage = page + 10
                activity.startedAdapter.notifyDataSetChanged()
                if (activity.startedRefresh.isLoadingMore()) {
                    activity.startedRefresh.finishLoadmore()
                } else {
                    activity.startedRefresh.finishRefreshing()
                }
            }
        }

        /**
         * On error the list and its counter stay unchanged, and only the running animation is
         * ended.
         */
        override fun onError(e: Exception?) {
            if (type == 1) {
                if (activity.waitRefresh.isLoadingMore()) {
                    activity.waitRefresh.finishLoadmore()
                } else {
                    activity.waitRefresh.finishRefreshing()
                }
            } else {
                if (activity.startedRefresh.isLoadingMore()) {
                    activity.startedRefresh.finishLoadmore()
                } else {
                    activity.startedRefresh.finishRefreshing()
                }
            }
        }
    }

    /**
     * The first lookup for an id goes through findViewById and stores the result. Later calls
     * return the stored view. When no view is found, null is returned and nothing is stored, so
     * the next call looks the id up again. The caller's type parameter decides the cast.
     */
    fun <T : View> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }
}
