/*
 * Shows a bottom dialog with two swipeable tabs of award records, each a pull-to-refresh list
 * filled from the same API call with a different type argument (1 for the first tab, 2 for the
 * second). setupViews inflates both pages, wires them into a ViewPager and tab strip, then builds
 * each list and its refresh listener. Refresh asks for offset 0 and replaces the list, while
 * load-more asks from the current item count and appends. Selecting an empty tab loads its first
 * page. The first tab's load starts by an initial refresh call. onCreate must set the content
 * layout before setupViews can look up any views.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.service.impl.ApiService
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.flycotablayout.SlidingTabLayout
import callback.ResultCallback
import refresh.RefreshListener

class EggRecordDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * Index 0 holds the first-tab page and index 1 the second-tab page. The same list object is
     * handed to RecordPagerAdapter, so that order decides which page each tab shows.
     */
    private val pageViews = ArrayList<View>()

    private var dateRefreshLayout: TwinklingRefreshLayout? = null
    private var dateRecyclerView: RecyclerView? = null
    /**
     * lateinit, so it is assigned only in initDateList. The page listener and load callbacks read
     * it, which is why setupViews calls the init methods before adding that listener or starting a
     * refresh.
     */
    private lateinit var dateListAdapter: BaseListAdapter<SSHitGoldEggAwardModelDomain>

    private var valueRefreshLayout: TwinklingRefreshLayout? = null
    private var valueRecyclerView: RecyclerView? = null
    private lateinit var valueListAdapter: BaseListAdapter<SSHitGoldEggAwardModelDomain>

    /**
     * Binds one record row: gift image, price, count and formatted time. The row background
     * alternates by position.
     */
    class DateRecordAdapter(context: Context) : BaseListAdapter<SSHitGoldEggAwardModelDomain>(context) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_smash_egg_record
        }

        override fun bindItem(viewHolder: CommonViewHolder?, position: Int, item: SSHitGoldEggAwardModelDomain) {
            if (viewHolder != null) {
                val imgUrl: ImageView = viewHolder.getImageView(R.id.iv_gift_item_smash_egg_local)
                val priceText: TextView = viewHolder.getTextView(R.id.tv_gift_item_smash_egg_local)
                val item_bg: View = viewHolder.getView(R.id.item_bg)
                val timeText: TextView = viewHolder.getTextView(R.id.tv_time_item_smash_egg_local)
                val giftNum: TextView = viewHolder.getTextView(R.id.giftNum)

                ImageLoader.getInstance().loadWithError(context, item.giftUrl, 0, imgUrl)
                priceText.text = item.giftPrice.toString()
                giftNum.text = item.giftNum.toString()
                val dataTime = MyUtils.formatTimestampChecked(item.addDate)
                timeText.text = dataTime

                // Even positions get the tinted colour and odd ones a fully transparent ARGB
                // value, so positions 0, 2, 4 are striped and 1, 3, 5 are clear. Both branches
                // must set a colour because recycled holders keep the last background.
                if(position % 2 == 0){
                    item_bg.setBackgroundColor(Color.parseColor("#FFF7D7"))
                }else{
                    item_bg.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        }
    }

    /**
     * Binds rows exactly like DateRecordAdapter. It is a separate class so each tab owns its own
     * adapter instance.
     */
    class ValueRecordAdapter(context: Context) : BaseListAdapter<SSHitGoldEggAwardModelDomain>(context) {

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_smash_egg_record
        }

        override fun bindItem(viewHolder: CommonViewHolder?, position: Int, item: SSHitGoldEggAwardModelDomain) {
            if (viewHolder != null) {
                val imgUrl: ImageView = viewHolder.getImageView(R.id.iv_gift_item_smash_egg_local)
                val priceText: TextView = viewHolder.getTextView(R.id.tv_gift_item_smash_egg_local)
                val item_bg: View = viewHolder.getView(R.id.item_bg)
                val timeText: TextView = viewHolder.getTextView(R.id.tv_time_item_smash_egg_local)
                val giftNum: TextView = viewHolder.getTextView(R.id.giftNum)

                ImageLoader.getInstance().loadWithError(context, item.giftUrl, 0, imgUrl)
                priceText.text = item.giftPrice.toString()
                giftNum.text = item.giftNum.toString()
                val dataTime = MyUtils.formatTimestampChecked(item.addDate)
                timeText.text = dataTime

                if(position % 2 == 0){
                    item_bg.setBackgroundColor(Color.parseColor("#FFF7D7"))
                }else{
                    item_bg.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        }
    }

    /**
     * Serves pre-inflated page views rather than creating pages. The views in the list are
     * themselves the keys ViewPager tracks.
     */
    class RecordPagerAdapter(
        private val pageViews: List<View>?,
    ) : PagerAdapter() {

        /**
         * Holds exactly two titles, indexed by position. getPageTitle is valid only while
         * pageViews has no more than two entries.
         */
        private val titles: Array<String> = arrayOf(
            MyUtils.getStringResource(R.string.text_times),
            MyUtils.getStringResource(R.string.text_price)
        )

        /**
         * Removes the view at that position only when the index is in range, so a stale position
         * is ignored.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (position >= 0 && position < pageViews!!.size) {
                container.removeView(pageViews[position])
            }
        }

        override fun getCount(): Int = pageViews?.size ?: 0

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Adds the stored view to the container and returns that same view as the page key.
            // isViewFromObject then matches the key against the view by identity.
            container.addView(pageViews!![position], 0)
            return pageViews[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }
    }

    fun setupViews() {
        // Both pages come from one layout. Their refreshLayout and recyclerView children are
        // therefore looked up inside each page root, not through the dialog.
        val dateView = LayoutInflater.from(context).inflate(R.layout.fragment_egg_record_data, null)
        val valueView = LayoutInflater.from(context).inflate(R.layout.fragment_egg_record_data, null)

        pageViews.add(dateView)
        pageViews.add(valueView)

        val mAdapter = RecordPagerAdapter(pageViews)
        val egg_record_viewpage = findViewById<ViewPager>(R.id.egg_record_viewpage)
        egg_record_viewpage!!.adapter = mAdapter
        // The tab strip reads titles and count from the pager adapter, so the adapter has to be
        // set first.
        findViewById<SlidingTabLayout>(R.id.tabLayout)!!.setViewPager(egg_record_viewpage)

        dateRefreshLayout = dateView.findViewById(R.id.refreshLayout)
        dateRecyclerView = dateView.findViewById(R.id.recyclerView)

        valueRefreshLayout = valueView.findViewById(R.id.refreshLayout)
        valueRecyclerView = valueView.findViewById(R.id.recyclerView)

        // Both lists and their lateinit adapters must exist before the page listener below can
        // read itemCount.
        initDateList()
        initValueList()

        egg_record_viewpage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Loads the first page of a tab when it is shown while still empty
            override fun onPageSelected(position: Int) {
                if(position ==0) {
                    if(dateListAdapter.itemCount == 0) loadDateRecords(0)
                }else{
                    if(valueListAdapter.itemCount == 0) loadValueRecords(0)
                }
            }

        })

        // On the first page no page-change event fires, so the first tab's first load comes from
        // startRefresh. That call triggers its refresh listener and so loadDateRecords(0). The
        // second tab loads only when it is first selected.
        egg_record_viewpage.setCurrentItem(0)
        dateRefreshLayout!!.startRefresh()
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { dismiss() }
    }

    private fun initDateList() {
        dateRecyclerView?.layoutManager = LinearLayoutManager(context)
        dateListAdapter = DateRecordAdapter(context)
        dateRecyclerView?.adapter = dateListAdapter
        dateRefreshLayout?.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadDateRecords(0)
            }

            // Load-more uses the current item count as the offset. With 40 rows shown, it asks for
            // offset 40 and the next 20 rows are appended.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadDateRecords(dateListAdapter.itemCount)
            }
        })
    }

    private fun initValueList() {
        valueRecyclerView?.layoutManager = LinearLayoutManager(context)
        valueListAdapter = ValueRecordAdapter(context)
        valueRecyclerView?.adapter = valueListAdapter
        valueRefreshLayout?.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadValueRecords(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadValueRecords(valueListAdapter.itemCount)
            }
        })
    }

    /**
     * Fetches one page of 20 type-1 records starting at offset. On the callback, an offset of 0
     * replaces the list and any other offset appends to it.
     */
    fun loadDateRecords(offset: Int) {
        ApiService.getInstance().getAwardRecordsByType(1,offset, 20, object : ResultCallback<List<SSHitGoldEggAwardModelDomain>> {
            override fun onSuccess(data: List<SSHitGoldEggAwardModelDomain>?) {
                // A null or empty result leaves the list untouched. A refresh that returns nothing
                // keeps the rows already shown, and load-more past the end adds nothing.
                if (data != null && !data.isEmpty()) {
                    if(offset == 0) {dateListAdapter.setItems(data)}
                    else{dateListAdapter.addItems(data)}
                }
                // Ends whichever gesture is active so the spinner stops. isLoadingMore tells a
                // load-more apart from a pull refresh.
                if (dateRefreshLayout?.isLoadingMore() == true) {
                    dateRefreshLayout?.finishLoadmore()
                } else {
                    dateRefreshLayout?.finishRefreshing()
                }
            }

            // Errors change no data and only stop the active spinner, so the user can retry with
            // another pull.
            override fun onError(e: Exception?) {
                if (dateRefreshLayout?.isLoadingMore() == true) {
                    dateRefreshLayout?.finishLoadmore()
                } else {
                    dateRefreshLayout?.finishRefreshing()
                }
            }
        })
    }

    /**
     * Same flow as loadDateRecords but for type 2, feeding the second tab's adapter and refresh
     * layout.
     */
    fun loadValueRecords(offset: Int) {
        ApiService.getInstance().getAwardRecordsByType(2,offset, 20, object : ResultCallback<List<SSHitGoldEggAwardModelDomain>> {
            override fun onSuccess(data: List<SSHitGoldEggAwardModelDomain>?) {
                if (data != null && !data.isEmpty()) {
                    if(offset == 0) {valueListAdapter.setItems(data)}
                    else{valueListAdapter.addItems(data)}
                }
                if (valueRefreshLayout?.isLoadingMore() == true) {
                    valueRefreshLayout?.finishLoadmore()
                } else {
                    valueRefreshLayout?.finishRefreshing()
                }
            }

            override fun onError(e: Exception?) {
                if (valueRefreshLayout?.isLoadingMore() == true) {
                    valueRefreshLayout?.finishLoadmore()
                } else {
                    valueRefreshLayout?.finishRefreshing()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The animation is set only when the dialog has a window.
        if (window != null) {
            window!!.setWindowAnimations(R.style.AnimBottom)
        }
        setGravityPosition(0)
        setHeight2(-2f)
        setWidth2(-1f)
        setCanceledOnTouchOutside(true)
        // Sets the dialog layout, whose ViewPager, tab strip and back button setupViews looks up.
        // This must come before setupViews, or those lookups find nothing.
        setContentView(R.layout.egg_reward_record_dialog)
        applyLayoutParams()
        // Runs last, after layout params are applied, and builds the pages and starts the first
        // tab's refresh.
        setupViews()
    }

}
