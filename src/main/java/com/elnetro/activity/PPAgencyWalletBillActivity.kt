/*
 * Lists settlement records from SettlementRecordViewModel with both pull-to-refresh and load-more
 * paging. A refresh requests records from offset 0, and load-more passes the number of rows
 * already shown as the next offset. Both results arrive through loadDataType, whose observer
 * rebinds the whole list and stops whichever indicator is running. Each onResume starts a refresh,
 * so the list reloads whenever the screen returns. Only the first row shows a button, which opens
 * a web page built from that record's period and agency id.
 */
package com.elnetro.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetro.R
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.AgencyWalletBillActivityBinding
import com.elnetro.databinding.SalaryRecordItemBinding
import com.elnetro.domain.SettlementRecordDomain
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.UrlConfig
import com.elnetro.viewmodel.BaseViewModel
import com.elnetro.viewmodel.SettlementRecordViewModel
import launcher.ActivityLauncher
import refresh.RefreshListener

class PPAgencyWalletBillActivity : PPBaseActivity() {

    companion object {

        fun start(context: Context) {
            // Passes an empty extras array, so this screen is opened without any input values.
            ActivityLauncher.launch(context, PPAgencyWalletBillActivity::class.java, emptyArray())
        }
    }


    private lateinit var binding: AgencyWalletBillActivityBinding

    private lateinit var viewModel: SettlementRecordViewModel
    private lateinit var listAdapter: ViewBindingAdapter<SalaryRecordItemBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgencyWalletBillActivityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get<SettlementRecordViewModel>(SettlementRecordViewModel::class.java)
        setContentView(binding.getRoot())
        setTransparentStatusBar(true)
        setupRecyclerView()
        observeLoadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground; the listener registered in setupRecyclerView
        // must already exist, which onCreate guarantees.
        binding.refrushTw.startRefresh()
    }

    fun observeLoadData() {

        viewModel.loadDataType.observe(this) { type ->
            onLoadDataChanged(type)
        }

    }


    fun setupRecyclerView() {
        listAdapter = object : ViewBindingAdapter<SalaryRecordItemBinding>() {

            override fun getItemCount(): Int {
                return viewModel.recordListData.size
            }

            override fun onBindViewHolder(
                holder: BindingViewHolder<SalaryRecordItemBinding>,
                position: Int
            ) {
                val activity = this@PPAgencyWalletBillActivity
                // Entries are cast to SettlementRecordDomain; an entry of any other type throws
                // ClassCastException.
                val recordData = viewModel.recordListData[position] as SettlementRecordDomain

                // applytime holds "date time"; each part is shown separately
                holder.binding.dateYear.text = recordData.applytime?.takeIf { it.isNotEmpty() }?.split(" ")?.get(0) ?: ""
                // A null or empty applytime leaves both date fields blank instead of being split.
                holder.binding.dateHour.text = recordData.applytime?.takeIf { it.isNotEmpty() }?.split(" ")?.get(1) ?: ""
                holder.binding.userNick.text = recordData.nickname
                holder.binding.userName.text = "ID:" + recordData.userid
                holder.binding.damondsNum.text = "$" + recordData.applyusd
                // Maps applystate 0 to pending review, 1 to done and 2 to rejected; any other
                // value also falls back to the done label.
                holder.binding.actingSalaryFirst.text = when (recordData.applystate) {
                    0 -> getString(R.string.pending_review)
                    1 -> getString(R.string.done)
                    2 -> getString(R.string.rejected)
                    else -> getString(R.string.done)
                }
                holder.binding.totalSalaryFirst.text = "ID:" + recordData.bsusername
                holder.binding.totalSalaryFirst.setOnClickListener {
                    onNameClick(it)
                }
                // Both branches are needed because view holders are recycled: without resetting to
                // INVISIBLE, a holder first used for row 0 would keep showing the button on later
                // rows. INVISIBLE, unlike GONE, keeps the button's space so every row has the same
                // layout.
                if (position == 0) {
                    holder.binding.saveSalaryButton.visibility = View.VISIBLE
                } else {
                    holder.binding.saveSalaryButton.visibility = View.INVISIBLE
                }
                // The listener is replaced on every bind, so it always captures the record
                // currently bound to this holder.
                holder.binding.saveSalaryButton.setOnClickListener { view ->
                    val url = String.format(
                        UrlConfig.PAY_ROLL_URL,
                        recordData.peroid,
                        recordData.agencyid.toString()
                    )
                    // The agency id and period are also passed alongside the URL built from them,
                    // in the same agencyid-then-period order this call expects.
                    PPWebViewActivity.startWithFamily(
                        activity.getContext(),
                        url,
                        recordData.agencyid.toString(),
                        recordData.peroid
                    )
                }
            }
        }
        binding.refrushTw.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Offset 0 restarts the list from the first record.
                viewModel.loadSettlementRecords(0)
            }

            // For example, with 20 rows shown the next request starts at offset 20, so the
            // existing rows are not fetched again.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Continue after the records already shown
                viewModel.loadSettlementRecords(listAdapter.getItemCount())
            }
        });
        with (binding.dataList) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        binding.backBtn.setOnClickListener { view ->
            onBackClick(view)
        }
    }

    private fun onNameClick(view: View) {

    }

    /**
     * Every LoadType value gets the same handling: the whole list is rebound, whether the load was
     * a refresh or a next page.
     */
    private fun onLoadDataChanged(type: BaseViewModel.LoadType) {
        listAdapter.notifyDataSetChanged()
        // Stop whichever indicator (refresh or load-more) is currently showing
        if (binding.refrushTw.isLoadingMore()) {
            // Ends the load-more indicator when paging was running; otherwise the pull-to-refresh
            // indicator is ended.
            binding.refrushTw.finishLoadmore()
        } else {
            binding.refrushTw.finishRefreshing()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
