/*
 * Dialog showing a paged luck ranking that switches between a daily list and a weekly list, plus a
 * rules popup. Every load goes through the refresh layout. A refresh fetches offset 0 and replaces
 * the list, while load-more fetches from the current item count and appends. rankType is the state
 * shared by the tab handlers and loadRankPage. prizeList is shared by reference with the adapter,
 * which is notified after each change.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import refresh.RefreshListener
import com.elnetro.R
import com.elnetro.adapter.HandLuckRankAdapter
import com.elnetro.domain.SSDictModel
import com.elnetro.domain.SSHitGoldEggPrizeBean
import com.elnetro.service.impl.ApiService
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DialogHelper
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog

class EggLuckRankDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {

    private var rankAdapter: HandLuckRankAdapter? = null

    /**
     * Sent with every page request. The tab handlers only ever set it to 3 or 4.
     */
    private var rankType = 3;//3日榜 4周榜

    private val pageSize = 20

    /**
     * Owned by the dialog and handed to rankAdapter. loadRankPage changes it in place and then
     * notifies the adapter.
     */
    private var prizeList = ArrayList<SSHitGoldEggPrizeBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            val window = window
            window!!.setWindowAnimations(R.style.AnimBottom)
        }
        setGravityPosition(0)
        height = -2f
        width = -1f
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.egg_luck_rank_dialog)
        applyLayoutParams()
        bindEvents()

    }

    fun bindEvents() {

        initRankList()

        findViewById<TextView>(R.id.rule).setOnClickListener { view -> onRuleClick(view) }
        findViewById<AutoMirroredImageView>(R.id.iv_back).setOnClickListener { view -> onCloseClick(view) }
        findViewById<TextView>(R.id.daily_title).setOnClickListener { view -> onDailyTabClick(view) }
        findViewById<TextView>(R.id.week_title).setOnClickListener { view -> onWeekTabClick(view) }
    }

    private fun initRankList() {
        findViewById<RecyclerView>(R.id.rv_luck_rank).layoutManager = FixLinearLayoutManager(context)
        rankAdapter = HandLuckRankAdapter(context, prizeList)
        findViewById<RecyclerView>(R.id.rv_luck_rank).adapter = rankAdapter


        findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                loadRankPage(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Uses the adapter's item count as the next offset. For example, after two full
                // pages of 20 the count is 40, so the request continues after the last row shown.
                loadRankPage(rankAdapter!!.getItemCount())
            }
        })
    }

    override fun show() {
        super.show()
        // Loading starts here rather than in onCreate. The listener set in initRankList answers a
        // refresh with loadRankPage(0).
        findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).startRefresh()

    }

    private fun loadRankPage(index: Int) {
        ApiService.getInstance().getPrizeList(index, pageSize, rankType, object : ResultCallback<List<SSHitGoldEggPrizeBean>> {
            override fun onSuccess(lists: List<SSHitGoldEggPrizeBean>) {
                // Offset 0 means a fresh first page, so the old rows are dropped first. Any other
                // offset appends to the rows already shown.
                if (index == 0) {
                    prizeList.clear()
                }
                prizeList.addAll(lists)
                rankAdapter!!.notifyDataSetChanged()
                // Ends whichever indicator is active: load-more if it is loading more, otherwise
                // the pull refresh. onError runs the same check, so the indicator is stopped on
                // failure too.
                if (findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).finishLoadmore()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).finishRefreshing()
                }
                // Only a fresh first page jumps back to the top. Appended pages keep the scroll
                // position.
                if (index == 0) {
                    findViewById<RecyclerView>(R.id.rv_luck_rank).scrollToPosition(0)
                }

            }

            override fun onError(e: Exception) {
                if (findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).finishLoadmore()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).finishRefreshing()
                }
            }
        })
    }


    private fun onRuleClick(view: View) {
        showRule()
    }

    private fun showRule() {
        // The waiting dialog is cancelled in both callbacks. An empty result opens no rules
        // dialog, and only the first entry's value is shown.
        DialogHelper.showWaitingDialog(context, getString2(R.string.loading_text))
        ChatRoomServiceImpl.getInstance().getDictList(2L, 2L, object : ResultCallback<List<SSDictModel>> {
            override fun onSuccess(ssDictModels: List<SSDictModel>) {
                if (ssDictModels.size > 0) {
                    val value = ssDictModels[0].dictValue
                    RulesDialog(context, value).show()
                }
                DialogHelper.cancelWaitingDialog()
            }

            override fun onError(e: Exception) {
                DialogHelper.cancelWaitingDialog()
            }
        })
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onWeekTabClick(view: View) {
        // Returns early when this tab is already selected, which avoids a reload. rankType must be
        // set before startRefresh so that the reload fetches the weekly list.
        if (rankType == 4) return
        findViewById<TextView>(R.id.daily_title).setBackgroundColor(Color.TRANSPARENT)
        findViewById<TextView>(R.id.week_title).setBackgroundResource(R.drawable.bg_egg_rank_selected)
        rankType = 4
        findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).startRefresh()

    }

    private fun onDailyTabClick(view: View) {
        // Mirror of onWeekTabClick for the daily list (type 3).
        if (rankType == 3) return
        findViewById<TextView>(R.id.daily_title).setBackgroundResource(R.drawable.bg_egg_rank_selected)
        findViewById<TextView>(R.id.week_title).setBackgroundColor(Color.TRANSPARENT)
        rankType = 3
        findViewById<TwinklingRefreshLayout>(R.id.refresh_luck_rank).startRefresh()

    }

}
