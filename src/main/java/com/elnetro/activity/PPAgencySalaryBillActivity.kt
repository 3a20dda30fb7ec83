/*
 * Shows a paged, pull-to-refresh list of agency salary settlement records held by
 * SettlementPageViewModel. onResume starts a refresh. The refresh listener asks the view model for
 * records from offset 0, and load-more asks from the current row count. Each value posted to
 * loadDataType redraws the adapter and ends whichever refresh or load-more animation is running.
 * setupViews must run before observeLoadType, because the observer uses the lateinit adapter. Only
 * the first row shows a button, and it opens a payroll web page for that record.
 */
package com.elnetro.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetro.R
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.AgencySalaryBillActivityBinding
import com.elnetro.databinding.SalaryBillRecordItemBinding
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.UrlConfig
import com.elnetro.viewmodel.BaseViewModel
import com.elnetro.viewmodel.SettlementPageViewModel
import launcher.ActivityLauncher
import refresh.RefreshListener

class PPAgencySalaryBillActivity : PPBaseActivity() {
    private lateinit var binding:AgencySalaryBillActivityBinding
    private lateinit var viewModel:SettlementPageViewModel
    private lateinit var listAdapter:ViewBindingAdapter<SalaryBillRecordItemBinding>

    companion object {
        // Passes an empty extras array, so this screen reads no intent parameters.
        fun start(context: Context) {
            ActivityLauncher.startActivity(context, PPAgencySalaryBillActivity::class.java, emptyArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgencySalaryBillActivityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(SettlementPageViewModel::class.java)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        setupViews()
        observeLoadType()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the list is reloaded through the refresh
        // listener set in setupViews.
        binding.refrushTw.startRefresh()
    }

    fun observeLoadType() {
        viewModel.loadDataType.observe(this, Observer(this::onLoadTypeChanged))
    }

    /**
     * The load type itself is not read; every change redraws the whole list.
     */
    private fun onLoadTypeChanged(loadType:BaseViewModel.LoadType) {
        listAdapter.notifyDataSetChanged()

        // The result of isLoadingMore picks which of the two refresh-layout calls is made.
        if(binding.refrushTw.isLoadingMore())
            binding.refrushTw.finishLoadmore()
        else
            binding.refrushTw.finishRefreshing()
    }

    fun setupViews() {
        listAdapter = object:ViewBindingAdapter<SalaryBillRecordItemBinding>() {
            // The count is read live from the view model's list, so notifyDataSetChanged picks up
            // whatever the view model has stored since the last draw.
            override fun getItemCount() = viewModel.recordListData.size

            override fun onBindViewHolder(holder:BindingViewHolder<SalaryBillRecordItemBinding>,
                                          position:Int) {
                val domain = viewModel.recordListData[position]
                holder.binding.run {
                    // A null or empty applytime shows an empty string; otherwise only the text
                    // before the first space is kept, e.g. "x y" shows "x".
                    dateYear.text = domain.applytime.run {
                        if(isNullOrEmpty())
                            ""
                        else
                            split(" ")[0]
                    }

                    // States 0, 1 and 2 get their own labels; any other value falls back to the
                    // same text as state 1.
                    actingSalaryFirst.text = when(domain.applystate) {
                        0 -> getString(R.string.pending_review)
                        1 -> getString(R.string.done)
                        2 -> getString(R.string.rejected)
                        else -> getString(R.string.done)
                    }
                    // INVISIBLE rather than GONE keeps the button's space, so every row keeps the
                    // same layout.
                    saveSalaryButton.visibility = if(position == 0) View.VISIBLE else View.INVISIBLE
                    saveSalaryButton.setOnClickListener {
                        // PAY_ROLL_URL is formatted with peroid first and agencyid as a string
                        // second; the web view then gets those same two values again, separately.
                        val url = String.format(UrlConfig.PAY_ROLL_URL, domain.peroid,
                                domain.agencyid.toString())
                        PPWebViewActivity.startWithFamily(context, url, domain.agencyid.toString(),
                                domain.peroid)
                    }
                }
            }
        }

        binding.refrushTw.setOnRefreshListener(object:RefreshListener() {
            override fun onRefresh(refreshLayout:TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // A pull-down refresh always asks for records starting at offset 0.
                viewModel.loadSettlementRecords(0)
            }

            override fun onLoadMore(refreshLayout:TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // The current row count is the next offset; with 20 rows shown, the request starts
                // at 20.
                viewModel.loadSettlementRecords(listAdapter.itemCount)
            }
        })
        binding.dataList.layoutManager = LinearLayoutManager(binding.dataList.context)
        binding.dataList.adapter = listAdapter
        binding.backBtn.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view:View) {
        finish()
    }
}
