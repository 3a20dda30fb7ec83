/*
 * Shows salary detail records from FamilySalaryViewModel in a pull-to-refresh list. onCreate
 * inflates the layout, gets the view model, wires the adapter and refresh listener, and then
 * starts observing; each onResume then triggers a refresh that calls loadSalaryRecords. The
 * adapter reads viewModel.recordListData directly by position. A change to loadDataType therefore
 * redraws the whole list and stops the refresh indicator. Load-more is switched off, so every load
 * reloads from the start.
 */
package com.elnetro.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.SettlementRecordActivityBinding
import com.elnetro.databinding.SettlementRecordItemNewBinding
import com.elnetro.domain.SalaryDetailDomain
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.viewmodel.BaseViewModel
import com.elnetro.viewmodel.FamilySalaryViewModel
import refresh.RefreshListener

class PPAgencySettlementDetail : PPBaseActivity() {

    companion object

    private lateinit var binding: SettlementRecordActivityBinding
    private lateinit var viewModel: FamilySalaryViewModel
    /**
     * Holds no list of its own: row count and row data are read from viewModel.recordListData on
     * every bind, so it must be notified whenever that list changes.
     */
    private lateinit var listAdapter: ViewBindingAdapter<SettlementRecordItemNewBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettlementRecordActivityBinding.inflate(layoutInflater)
        // Scoping the provider to this activity keeps the same view model, and its loaded list,
        // across configuration changes.
        viewModel = ViewModelProvider(this).get<FamilySalaryViewModel>(FamilySalaryViewModel::class.java)
        setContentView(binding.getRoot())
        setTransparentStatusBar(true)
        setupRecyclerView()
        observeLoadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the foreground; this relies on the refresh
        // listener already being registered by setupRecyclerView in onCreate.
        binding.refrushLayout.startRefresh()
    }

    fun setupRecyclerView() {
        listAdapter = object : ViewBindingAdapter<SettlementRecordItemNewBinding>() {

            override fun getItemCount(): Int {
                return viewModel.recordListData.size
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                holder: BindingViewHolder<SettlementRecordItemNewBinding>,
                position: Int
            ) {
                // Entries are cast to SalaryDetailDomain, so an entry of any other type throws
                // ClassCastException here.
                val recordData = viewModel.recordListData[position] as SalaryDetailDomain

                // applytime holds "date time"; each part is shown separately
                holder.binding.dateYear.text = recordData.applytime?.takeIf { it.isNotEmpty() }?.split(" ")?.get(0) ?: ""
                // A null or empty applytime leaves both the date and time fields blank instead of
                // being split.
                holder.binding.dateHour.text = recordData.applytime?.takeIf { it.isNotEmpty() }?.split(" ")?.get(1) ?: ""
                holder.binding.userNick.text = recordData.nickname
                holder.binding.userName.text = "ID:" + recordData.userid
                // The parentheses join the two remainusd values to each other before the "$"
                // prefix; for numeric fields, 10 and 5 show "$15" rather than "$105".
                holder.binding.damondsNum.text = "$" + (recordData.remainusd_host + recordData.remainusd_agent)
                // jsstate is compared as a Long: only 1 gives the first label, and 0 or any other
                // value gives the second.
                holder.binding.actingSalaryFirst.text = if (recordData.jsstate == 1L) "已打款" else "未打款"
            }

        }


        with (binding.dataList) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        binding.backBtn.setOnClickListener { view ->
            onBackClick(view)
        }
        // With load-more off, only pull-to-refresh or startRefresh starts a load, so
        // loadSalaryRecords needs no offset.
        binding.refrushLayout.setEnableLoadmore(false)
        binding.refrushLayout.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // The list is redrawn and the indicator stopped only in onLoadDataChanged, so a
                // finished load must update loadDataType.
                viewModel.loadSalaryRecords()
            }

        })
    }


    fun observeLoadData() {

        // The observer is bound to this activity's lifecycle and receives updates only while the
        // activity is active.
        viewModel.loadDataType.observe(this) { type ->
            onLoadDataChanged(type)
        }
    }

    /**
     * Every LoadType value is handled the same way, by rebinding the whole list.
     */
    private fun onLoadDataChanged(type: BaseViewModel.LoadType) {
        listAdapter.notifyDataSetChanged()
        // Stop whichever indicator (refresh or load-more) is currently showing
        if (binding.refrushLayout.isLoadingMore()) {
            binding.refrushLayout.finishLoadmore()
        } else {
            binding.refrushLayout.finishRefreshing()
        }
    }


    private fun onBackClick(view: View) {
        finish()
    }
}
