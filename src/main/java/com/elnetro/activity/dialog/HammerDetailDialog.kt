/*
 * Shows a bottom-anchored dialog with a paged list of HammerDomain rows and a hammer count, both
 * fetched through ApiService.getHammerDetails. The constructor sets up the window and then wires
 * the refresh layout and adapter. hammerList is shared by the adapter and loadData. show() starts
 * the first load. Pull-to-refresh resets pageIndex to 0 and load-more sets it to the current list
 * size. loadData replaces or appends rows, then finishRefresh stops whichever indicator is
 * running. setType changes the request type and title for later loads.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.HammerDetailDomain
import com.elnetro.domain.HammerDomain
import com.elnetro.service.impl.ApiService
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.MyUtils
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback
import refresh.RefreshListener

class HammerDetailDialog(val mContext: Context) : ResizableDialog(mContext, R.style.send_gift_dialog) {
    private var hammerList = ArrayList<HammerDomain>()
    /**
     * Sent as the first argument of every getHammerDetails call. It is 1 unless setType changes
     * it.
     */
    private var type = 1
    /**
     * 0 marks a load from the start, so loadData clears the list before adding results.
     */
    private var pageIndex = 0
    private var adapter: BaseListAdapter<HammerDomain>? = null

    init {

        // Must come first, because initRefresh looks up views that exist only after initWindow5
        // calls setContentView.
        initWindow5()
        initRefresh()
    }

    private fun bindListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { dismiss() }
    }

    private fun initWindow5() {
        setContentView(R.layout.exchange_detail_dialog2)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(ViewGroup.LayoutParams.WRAP_CONTENT.toDouble())
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()

        bindListeners()
    }

    /**
     * A nested, not inner, class, so it binds only from the item it is given: left description,
     * formatted add date and right description for each row.
     */
    class HammerAdapter(context: Context?, list: ArrayList<HammerDomain>?) : BaseListAdapter<HammerDomain>(context, list) {

        override fun bindItem(holder: CommonViewHolder, position: Int, item: HammerDomain) {
            holder.itemView.findViewById<TextView>(R.id.tv_total_shell).setText(item.getLeftDesc())
            holder.itemView.findViewById<TextView>(R.id.tv_time).setText(MyUtils.formatDateTime(item.getAddDate()))
            holder.itemView.findViewById<TextView>(R.id.tv_gift_num).setText(item.getRightDesc())
        }


        override fun getItemLayoutId(position: Int): Int {
            return R.layout.exchange_detail_item
        }
    }

    private fun initRefresh() {
        findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                pageIndex = 0
                this@HammerDetailDialog.loadData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // pageIndex works as an offset equal to the number of items currently held,
                // not as a page number.
                pageIndex = hammerList.size
                this@HammerDetailDialog.loadData()
            }
        })
        // The adapter holds the same hammerList instance, so rows added in loadData appear once
        // notifyDataSetChanged runs.
        adapter = HammerAdapter(mContext, hammerList)
        val layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_exchange_detail).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.rv_exchange_detail).setAdapter(adapter)
        adapter?.notifyDataSetChanged()
    }

    fun loadData() {
        // Requests 20 rows at offset pageIndex. For example, after two full loads the list holds
        // 40 rows, so load-more sends 40.
        ApiService.getInstance().getHammerDetails(type, pageIndex, 20, object : ResultCallback<HammerDetailDomain> {
            override fun onSuccess(result: HammerDetailDomain?) {
                if (result != null) {
                    findViewById<TextView>(R.id.tv_hammer_num).setText(String.format(
                            getString2(R.string.hummer_details), result.hammerNum.toString()))

                    // A refresh replaces the rows; any other offset appends to them.
                    if (pageIndex == 0) {
                        hammerList.clear()
                    }
                    hammerList.addAll(result.list)
                }
                // Runs even when result is null, so the indicator always stops after a successful
                // call.
                adapter?.notifyDataSetChanged()
                finishRefresh()
            }

            override fun onError(e: Exception?) {
                finishRefresh()
            }

        })
    }

    /**
     * Only stores the type and sets the title (text_details for 1, empty for any other value). It
     * does not reload, so the new type takes effect on the next loadData.
     */
    fun setType(type: Int) {
        this.type = type
        if (type == 1) {
            findViewById<TextView>(R.id.tv_title).setText(getString2(R.string.text_details))

        } else {
            findViewById<TextView>(R.id.tv_title).setText("")

        }
    }

    public fun finishRefresh() {
        // Picks one of two completion calls on the refresh layout based on isLoadingMore(). It
        // runs from both loadData callbacks, so a failed request also ends the indicator.
        if (findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).isLoadingMore()) {
            findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).finishLoadmore()
        } else {
            findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).finishRefreshing()
        }
    }

    /**
     * Each show loads with the current pageIndex, which starts at 0, so the first show fills the
     * list from the start.
     */
    override fun show() {
        super.show()
        loadData()
    }

}
