/*
 * Shows countries as a four-column grid of flags and names, and opens a country's ranking screen
 * when a flag is tapped. Pulling to refresh calls loadCountries with the app mode from Sheng. The
 * reply fills CountryListAdapter and decides whether the empty-state image shows. Load-more is
 * turned off, so the whole list comes back in one request.
 */
package com.elnetro.activity

import adapter.BaseRecyclerAdapter
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.ChatCountryListDomain
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import kotlinx.android.synthetic.main.countrylist_layout.*
import refresh.RefreshListener

class PPControyListActivity : PPBaseActivity() {

    /**
     * Assigned in onCreate before the RecyclerView and the refresh listener are set up, so the
     * callbacks in loadCountries find it already set.
     */
    private var countryAdapter: BaseRecyclerAdapter<ChatCountryListDomain>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.countrylist_layout)
        setFullScreenMode(false)
        // Sizes the view_bar spacer to the status bar height taken from MyUtils.
        findViewById<View>(R.id.view_bar)?.layoutParams.let {
            it?.height = MyUtils.getStatusBarHeightReflect(this)
        }
        countryAdapter = CountryListAdapter(context)

        findViewById<RecyclerView>(R.id.rl_country_list).run {
            layoutManager = GridLayoutManager(currentActivity, 4)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every cell gets a 30 dp gap above it, including the first row; no side or
                    // bottom spacing is added.
                    outRect.top = DensityUtils.dpToPx(currentActivity, 30f)
                }
            })
            adapter = countryAdapter
        }
        mRefreshLayout.startRefresh()
        mRefreshLayout.setEnableLoadmore(false)
        mRefreshLayout.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Each pull fetches the full list again, with the app mode widened to Long for the
                // service call.
                loadCountries(Sheng.getInstance().getAppMode().toLong())
            }
        })
        iv_back.setOnClickListener { finish() }
    }

    private fun loadCountries(appMode: Long?){
        ChatRoomServiceImpl.getInstance()
            .getCountryList(appMode, object : ResultCallback<List<ChatCountryListDomain>?> {
                override fun onSuccess(clist: List<ChatCountryListDomain>?) {
                    // A null or empty reply is not passed to the adapter, so the countries already
                    // shown stay in place.
                    if (clist != null && clist.size > 0) {
                        countryAdapter?.setData(clist)
                    }

                    // Checks the adapter rather than clist: with 12 countries already shown, an
                    // empty reply keeps the image hidden, and it appears only when the adapter
                    // holds nothing at all.
                    if(countryAdapter?.itemCount!! > 0){
                        no_data_image_view.visibility = View.GONE
                    }else{
                        no_data_image_view.visibility = View.VISIBLE
                    }
                    mRefreshLayout.finishRefreshing()
                }

                // An error only stops the refresh indicator; the grid and the empty-state image
                // keep their last state.
                override fun onError(e: Exception) {
                    mRefreshLayout.finishRefreshing()
                }
            })
    }

    class CountryListAdapter(context: Context?) : BaseRecyclerAdapter<ChatCountryListDomain>(context) {

        override fun getItemLayoutId() = R.layout.controy_detail_list

        override fun getHeaderLayoutId() = null

        override fun bindItem(
            holder: ViewHolder,
            bean: ChatCountryListDomain,
            position: Int
        ) {
            val flagIcon = holder.getView(R.id.flag_icon) as ImageView
            val country = holder.getView(R.id.country_text) as TextView?

            ImageLoader.getInstance().loadWithError(context, bean.countryFlag, R.drawable.trancolor,flagIcon)
            country?.text = bean.country
            flagIcon.setOnClickListener {
                // countryCode goes through Integer.valueOf, so it must hold a decimal integer
                // string or the tap throws NumberFormatException.
                PPCountryRankActivity.start(context, Integer.valueOf(bean.countryCode), bean.country)
            }
        }
    }
}
