/*
 * Shows a list of income records from FamilyScaleViewModel in a pull-to-refresh list. Each time
 * the screen resumes it starts a refresh, and the refresh listener asks the view model for records
 * from offset 0. The view model's loadDataType signal then redraws the list, which reads
 * recordListData directly, and stops the refresh animation. setupViews runs before observeLoadType
 * so that listAdapter is assigned before the observer can use it.
 */
package com.elnetro.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.databinding.ExchangeMyIncomeDetailActivityBinding
import com.elnetro.databinding.ExchangeMyIncomeDetailItemBinding
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.MyUtils
import com.elnetro.viewmodel.FamilyScaleViewModel
import launcher.ActivityLauncher
import refresh.RefreshListener

class PPExchangeMyIncomeDetailActivity : PPBaseActivity() {

    companion object {
        fun start(context: Context) {
            ActivityLauncher.launch(context, PPExchangeMyIncomeDetailActivity::class.java)
        }
    }

    private lateinit var binding: ExchangeMyIncomeDetailActivityBinding
    private lateinit var viewModel: FamilyScaleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExchangeMyIncomeDetailActivityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(FamilyScaleViewModel::class.java)
        setContentView(binding.root)
        setTransparentStatusBar(false)
        binding.statusBarView.visibility = View.VISIBLE
        // Sizes the placeholder view to the status bar height so the content starts below the
        // status bar.
        binding.statusBarView.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)

        setupViews()
        observeLoadType()
    }

    override fun  onResume() {
        super.onResume()
        // Reloads from the start on every resume, so the list is fresh after returning from
        // another screen.
        binding.refrushTw.startRefresh()
    }

    fun observeLoadType() {
        // Once data arrives, stop whichever refresh animation is running
        viewModel.loadDataType.observe(this) {
            listAdapter.notifyDataSetChanged()
            // The same signal ends both refresh and load-more, so the layout's own state decides
            // which animation to finish.
            if (binding.refrushTw.isLoadingMore()) {
                binding.refrushTw.finishLoadmore()
            } else {
                binding.refrushTw.finishRefreshing()
            }
        }
    }

    private lateinit var listAdapter: ViewBindingAdapter<ExchangeMyIncomeDetailItemBinding>

    fun setupViews() {
        binding.refrushTw.setEnableLoadmore(false)
        listAdapter = object : ViewBindingAdapter<ExchangeMyIncomeDetailItemBinding>() {
            // The adapter keeps no copy of the rows, so any change to recordListData only shows
            // after the notifyDataSetChanged in observeLoadType.
            override fun getItemCount(): Int = viewModel.recordListData.size
            override fun onBindViewHolder(holder: BindingViewHolder<ExchangeMyIncomeDetailItemBinding>, i: Int) {
                val mCountryModel = viewModel.recordListData.get(i)
                // For example, usd 12.5 is shown as "$12.5", and a scale of 30 is shown as "30%".
                holder.binding.settlementAmountRangeTextView.setText("$" + mCountryModel.usd)
                holder.binding.getAmount.setText("" + mCountryModel.coin)
                holder.binding.settlementPercentTextView.setText("" + mCountryModel.scale + "%")
                holder.binding.addNum.setText("" + mCountryModel.coin2)
            }
        }
        binding.refrushTw.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                viewModel.loadRecords(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // The offset is the number of rows already shown, so with 20 rows this requests
                // records from 20 on.
                viewModel.loadRecords(listAdapter.itemCount)
            }
        })

        with(binding.dataList) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        binding.backBtn.setOnClickListener {
            finish()
        }
    }
}
