/*
 * Full-height centered dialog that lists award records, fetched page by page from
 * GiftConfigService, inside a pull-to-refresh layout. Showing the dialog starts a refresh, and the
 * refresh listener calls loadRecords(0). Load-more calls loadRecords with the current list size as
 * the offset. Results land in dataList, which the adapter reads directly. Each response or error
 * ends whichever refresh or load-more animation is running.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.LuckBoxRecordListItemBinding
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.service.impl.GiftConfigService
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.FullyLinearLayoutManager
import callback.ResultCallback
import refresh.RefreshListener

class LuckBoxRecordDialog(context: Context) :
    CenterDialog(context) {

    private val dataList = mutableListOf<SSHitGoldEggAwardModelDomain>()
    private lateinit var recordAdapter: ViewBindingAdapter<LuckBoxRecordListItemBinding>

    override fun getLayoutId() = R.layout.luck_box_record_dialog

    override fun getGravityMode() = 0

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()

    /**
     * Requests 20 records of type 1 starting at offset start. A start of 0 replaces the list and
     * any other start appends, so with 40 rows loaded the next page asks for offset 40. A null or
     * empty result leaves dataList untouched, but the adapter is still notified.
     */
    fun loadRecords(start:Int) {
        GiftConfigService.getInstance().getAwardListByType(1,start,20,object : ResultCallback<List<SSHitGoldEggAwardModelDomain>> {
            override fun onSuccess(result: List<SSHitGoldEggAwardModelDomain>?) {
                result?.let {
                    if (it.isNotEmpty()) {
                        if (start==0) {
                            dataList.clear()
                        }
                        dataList.addAll(it)
                    }
                }
                recordAdapter.notifyDataSetChanged()
                // Whether load-more is active decides which finish call is made, so the matching
                // header or footer animation stops.
                findViewById<TwinklingRefreshLayout>(R.id.twLayout)?.apply {
                    if (isLoadingMore()) finishLoadmore() else finishRefreshing()
                }
            }

            override fun onError(e: Exception?) {
                findViewById<TwinklingRefreshLayout>(R.id.twLayout)?.apply {
                    if (isLoadingMore()) finishLoadmore() else finishRefreshing()
                }
            }
        })
    }

    override fun initViews() {
        // 初始化记录列表
        recordAdapter = object :
            ViewBindingAdapter<LuckBoxRecordListItemBinding>() {
            override fun getItemCount() = dataList.size

            override fun onBindViewHolder(
                holder: BindingViewHolder<LuckBoxRecordListItemBinding>,
                position: Int
            ) {
                val item = dataList[position]
                holder.binding.run {
                    giftName.text = "${item.giftName} x${item.giftNum} "
                    ImageLoader.getInstance().loadWithError(context,item.giftUrl,0,giftIcon)
                    giftDate.text = MyUtils.formatTimestampChecked(item.addDate)
                }
            }
        }

        findViewById<RecyclerView>(R.id.jrecordList).apply {
            layoutManager = FullyLinearLayoutManager(context)
            adapter = recordAdapter
        }

        findViewById<TwinklingRefreshLayout>(R.id.twLayout).setOnRefreshListener(object :
            RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadRecords(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // The number of rows already held is the offset for the next page.
                loadRecords(dataList.size)
            }
        })
        findViewById<ImageView>(R.id.closeDialog).setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Starting a refresh on each show makes onRefresh fetch the first page again, which
        // replaces earlier records when the response is not empty.
        findViewById<TwinklingRefreshLayout>(R.id.twLayout).startRefresh()
    }
}
