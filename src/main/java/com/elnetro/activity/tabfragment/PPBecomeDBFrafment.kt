/*
 * Shows a paged list of inviter summaries whose query type comes from the "param1" argument.
 * newInstance stores that type, and parseArguments copies it into listType. initView builds the
 * header and the row adapter. loadPage asks FamilyServiceImpl for 20 rows at a given offset.
 * DataLoadCallback then replaces or appends those rows and stops the refresh layout's spinner.
 * Because dataAdapter is lateinit, initView has to run before any load result arrives.
 */
package com.elnetro.activity.tabfragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elnetro.R
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.SSInviterSumDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader

import callback.ResultCallback

class PPBecomeDBFrafment : LazyNewFragment() {
    
    companion object {
        /**
         * The list type goes into the bundle under "param1", the key parseArguments reads back.
         */
        fun newInstance(param1: Int): PPBecomeDBFrafment {
            return PPBecomeDBFrafment().apply {
                val bundle = Bundle()
                bundle.putInt("param1", param1)
                arguments = bundle
            }
        }
    }

    /**
     * Stays 0 when no arguments are given. It is passed as the first argument of
     * loadInviterSummary. Type 3 also shows the salary columns, and type 1 is skipped by the first
     * load in setupViews.
     */
    private var listType = 0
    /**
     * Keeps setupViews from issuing its first-page load more than once. setUserVisibleHint sets it
     * too, so a later setupViews call skips its load.
     */
    private var hasLoaded3 = false
    lateinit var dataAdapter: BaseListAdapter<SSInviterSumDomain>

    override fun lazyLoad() {
    }

    override fun parseArguments(argument: Bundle?) {
        if (argument != null) {
            listType = argument.getInt("param1")
        }
    }

    /**
     * The current item count is the offset, so the next page starts after the loaded rows. With 40
     * rows shown, this requests offset 40 for 20 rows, and the callback appends them because the
     * offset is nonzero.
     */
    fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
        loadPage(dataAdapter.itemCount, refreshLayout)
    }

    override fun initView(rootView: View) {
        // Only list type 3 shows the salary column
        if (listType == 3) {
            getView()!!.findViewById<TextView>(R.id.salaryAmountTv).visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<TextView>(R.id.salaryAmountTv)
                .visibility = View.GONE
        }
        // Paints numOneLayout with a top-to-bottom orange gradient whose 15dp corner radius is
        // converted to pixels for this screen.
        GradientDrawableBuilder()
            .setColors(Color.parseColor("#F9955D"), Color.parseColor("#FF6F37"))
            .setCornerRadius(DensityUtils.dpToPx(activity, 15f))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .into(getView()!!.findViewById<LinearLayout>(R.id.numOneLayout))
        getView()!!.findViewById<RecyclerView>(R.id.dataList)
            .layoutManager = LinearLayoutManager(activity)
        // This assignment is what onRefresh and DataLoadCallback depend on; reading it before
        // initView throws, since it is lateinit.
        dataAdapter = object : BaseListAdapter<SSInviterSumDomain>(activity) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.bd_data_item
            }

            override fun bindItem(
                holder: CommonViewHolder?,
                position: Int,
                item: SSInviterSumDomain
            ) {
                if (holder != null) {
                    val avatarImv = holder.getImageView(R.id.avatarImv)
                    val nameTv = holder.getTextView(R.id.nameTv)
                    val agencyMemberTv = holder.getTextView(R.id.agencyMember)
                    val agencyLiveIncomeTv = holder.getTextView(R.id.agencyLiveIncome)
                    val agencyLiveTimerTv = holder.getTextView(R.id.agencyLiveTimer)
                    val agencySalaryAmountTv = holder.getTextView(R.id.agencySalaryAmount)
                    // Row views are recycled, so every bind must set the salary column's
                    // visibility again to match the header.
                    if (listType == 3) {
                        agencySalaryAmountTv.visibility = View.VISIBLE
                    } else {
                        agencySalaryAmountTv.visibility = View.GONE
                    }
                    ImageLoader.getInstance().loadRounded(
                        activity,
                        item.profilePath, 0, avatarImv
                    )
                    nameTv.text = item.title
                    agencyMemberTv.text = item.persons.toString()
                    // Counts above 10000 are shown in thousands with one decimal, so 12345 becomes
                    // "12.3K". Exactly 10000 stays "10000".
                    if (item.coins > 10000)
                        agencyLiveIncomeTv.text = String.format("%.1fK", item.coins.toFloat() / 1000)
                    else
                        agencyLiveIncomeTv.text = item.coins.toString()
                    agencyLiveTimerTv.text = item.duration.toString() + "H"
                    agencySalaryAmountTv.text = "$" + item.usdMonth.toString()
                }
            }
        }
        getView()!!.findViewById<RecyclerView>(R.id.dataList).adapter = dataAdapter
    }

    /**
     * The page size is fixed at 20. index is a row offset rather than a page number.
     */
    fun loadPage(index: Int, refreshLayout: TwinklingRefreshLayout?) {
        FamilyServiceImpl.getInstance()
            .loadInviterSummary(listType, index, 20, DataLoadCallback(index, this, refreshLayout))
    }

    override fun getLayoutId(): Int {
        return R.layout.bd_agency_data
    }

    /**
     * Every list type except 1 loads its first page here, and only once.
     */
    override fun setupViews() {
        if (!hasLoaded3) {
            if (listType != 1) {
                loadPage(0, null)
                hasLoaded3 = true
            }
        }
    }

    fun reloadData(refreshLayout: TwinklingRefreshLayout?) {
        loadPage(0, refreshLayout)
    }

    override fun loadData() {

    }

    /**
     * Each time the tab becomes visible, the first page is reloaded without a refresh layout. The
     * callback then replaces the rows because the offset is 0.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadPage(0, null)
            hasLoaded3 = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The offset captured here decides whether the result replaces the list (0) or is appended
     * (any other value).
     */
    class DataLoadCallback(
        private val offset: Int,
        private val frafment: PPBecomeDBFrafment,
        private val layout: TwinklingRefreshLayout?
    ) :
        ResultCallback<List<SSInviterSumDomain?>?> {
        override fun onSuccess(domains: List<SSInviterSumDomain?>?) {
            // A null or empty result leaves the current rows untouched. An empty last page
            // therefore keeps what was shown, and the spinner is still stopped below.
            if (domains != null && domains.isNotEmpty()) {
                // The first page replaces the list, later pages are appended
                if (offset == 0) {
                    frafment.dataAdapter.setItems(domains)
                } else {
                    frafment.dataAdapter.addItems(domains)
                }
            }
            // The layout is null for loads started from setupViews or on becoming visible.
            // Otherwise this ends whichever animation is running: the refresh if one is active,
            // else the load-more.
            if (layout != null) {
                if (layout.isRefreshing) {
                    layout.finishRefreshing()
                } else {
                    layout.finishLoadmore()
                }
            }
        }

        /**
         * A failed load keeps the current rows and only ends the spinner, the same way as on
         * success.
         */
        override fun onError(e: Exception?) {
            if (layout != null) {
                if (layout.isRefreshing) {
                    layout.finishRefreshing()
                } else {
                    layout.finishLoadmore()
                }
            }
        }
    }
}
