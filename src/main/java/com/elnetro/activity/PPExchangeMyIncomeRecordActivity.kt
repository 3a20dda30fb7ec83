/*
 * Lists payment records from FamilyPaymentViewModel in a pull-to-refresh list, showing the period,
 * the host's nickname and ID, the USD amount, the diamonds and the recipient ID for each row. On
 * every resume it starts a refresh, and the listener calls loadPaymentRecords(0). When the view
 * model's loadDataType emits, the observer redraws the list from recordListData and stops
 * whichever animation is running. setupViews must run before observeLoadType because the observer
 * uses the lateinit listAdapter.
 */
package com.elnetro.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.databinding.ExchangeMyIncomeRecordActivityBinding
import com.elnetro.databinding.ExchangeMyIncomeRecordItemBinding
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.MyUtils
import com.elnetro.viewmodel.FamilyPaymentViewModel
import launcher.ActivityLauncher
import refresh.RefreshListener

class PPExchangeMyIncomeRecordActivity : PPBaseActivity() {

    companion object {
        fun start(context: Context) {
            ActivityLauncher.launch(context, PPExchangeMyIncomeRecordActivity::class.java)
        }
    }
    private lateinit var binding: ExchangeMyIncomeRecordActivityBinding
    private lateinit var viewModel: FamilyPaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExchangeMyIncomeRecordActivityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(FamilyPaymentViewModel::class.java)

        setContentView(binding.root)
        setTransparentStatusBar(false)
        binding.statusBarView.visibility = View.VISIBLE
        // Gives the placeholder the status bar's height so the header sits below the status bar.
        binding.statusBarView.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)

        setupViews()
        observeLoadType()
    }

    override fun  onResume() {
        super.onResume()
        // Starts a refresh on each resume so the records are reloaded from offset 0.
        binding.refrushTw.startRefresh()
    }

    fun observeLoadType() {
        // Once data arrives, stop whichever refresh animation is running
        viewModel.loadDataType.observe(this) {
            listAdapter.notifyDataSetChanged()
            // Picks the animation to stop from the layout's state, because both load paths report
            // through the same loadDataType signal.
            if (binding.refrushTw.isLoadingMore()) {
                binding.refrushTw.finishLoadmore()
            } else {
                binding.refrushTw.finishRefreshing()
            }
        }
    }

    private lateinit var listAdapter: ViewBindingAdapter<ExchangeMyIncomeRecordItemBinding>

    fun setupViews() {
        binding.refrushTw.setEnableLoadmore(false)
        listAdapter = object : ViewBindingAdapter<ExchangeMyIncomeRecordItemBinding>() {
            // The row count comes straight from the view model's list, with no copy held in the
            // adapter.
            override fun getItemCount(): Int = viewModel.recordListData.size
            override fun onBindViewHolder(holder: BindingViewHolder<ExchangeMyIncomeRecordItemBinding>, i: Int) {
                val paymentRecord = viewModel.recordListData.get(i)
                // Sets the date on both branches so that a recycled row never keeps the date of
                // the record it showed before.
                if (paymentRecord.peroid.isNullOrEmpty()) {
                    holder.binding.dateYear.setText("")
                } else {
                    holder.binding.dateYear.setText(paymentRecord.peroid)
                }
                // The hour field is hidden on every bind, so only the period is shown.
                holder.binding.dateHour.visibility = View.GONE
                holder.binding.userNick.setText(paymentRecord.hostNickName)
                holder.binding.userName.setText("ID:" + paymentRecord.hostId)
                // For example, usd 40 is shown as "$40", and hostId 123 is shown as "ID:123".
                holder.binding.exchangeNum.setText("$"+paymentRecord.usd)
                holder.binding.damondsNum.setText(""+paymentRecord.diamonds)
                holder.binding.transferId.setText("ID:" + paymentRecord.toUserId)
            }
        }
        binding.refrushTw.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                viewModel.loadPaymentRecords(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Uses the current row count as the offset, so with 15 rows shown the next page is
                // requested from 15.
                viewModel.loadPaymentRecords(listAdapter.itemCount)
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
