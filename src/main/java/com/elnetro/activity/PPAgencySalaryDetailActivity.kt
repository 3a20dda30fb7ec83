package com.elnetro.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.AgencySalaryDetailBinding
import com.elnetro.databinding.SettlementRecordItemBinding
import com.elnetro.viewmodel.BaseViewModel
import com.elnetro.viewmodel.SalaryListViewModel

/**
 * Shows the salary rows for one settlement application, with a total passed in by the caller.
 */
class PPAgencySalaryDetailActivity : PPBaseActivity() {

    private lateinit var binding:AgencySalaryDetailBinding
    private lateinit var viewModel:SalaryListViewModel
    private lateinit var loadAdapter:ViewBindingAdapter<SettlementRecordItemBinding>
    /**
     * This reads the "tag_param1" extra on first use and falls back to 0 when the extra is absent.
     */
    private val applyId:Long by lazy {
        intent.getLongExtra("tag_param1", 0L)
    }
    private val totalSettlement:Long by lazy {
        // The total comes from the "tag_param2" extra and is shown as given, not summed from the
        // rows.
        intent.getLongExtra("tag_param2", 0L)
    }

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgencySalaryDetailBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(SalaryListViewModel::class.java)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        setupList()
        observeLoadType()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, not only when the screen is first created.
        viewModel.loadSalaryList(applyId)
    }

    fun observeLoadType() {
        viewModel.loadDataType.observe(this, Observer(this::updateTotal))
    }

    private fun updateTotal(loadType:BaseViewModel.LoadType) {
        // In "$${…}" the first $ is a literal dollar sign, so a total of 150 shows "合计 $150".
        binding.totalSettlement.text = "合计 $${totalSettlement}"
        loadAdapter.notifyDataSetChanged()
    }

    fun setupList() {
        loadAdapter = object:ViewBindingAdapter<SettlementRecordItemBinding>() {
            override fun getItemCount() = viewModel.dataList.size

            override fun onBindViewHolder(holder:BindingViewHolder<SettlementRecordItemBinding>,
                                          position:Int) {
                val domain = viewModel.dataList[position]
                holder.binding.run {
                    domain.applytime.run {
                        dateYear.text = if(isNullOrEmpty()) "" else split(" ")[0]
                        // A non-empty applytime must contain a space, because the piece after the
                        // first space is read.
                        dateHour.text = if(isNullOrEmpty()) "" else split(" ")[1]
                    }
                    userNick.text = domain.nickname
                    userName.text = "ID:${domain.userid}"
                    damondsNum.text = domain.targetdiamonds.toString()
                    // Salary adds the base amount and its gold part, so 10 and 5 show "$15". The
                    // line below shows the amount received, with a leading minus.
                    broadcastSalaryFirst.text = "$${domain.usdhostsalary + domain.usdhostsalary_gold}"
                    broadcastSalarySecond.text = "-$${domain.receivedusd_host}"
                    actingSalaryFirst.text = "$${domain.usdagentsalary + domain.usdanencysalary_gold}"
                    actingSalarySecond.text = "-$${domain.receivedusd_agent}"
                    // The total adds the host and agent salary sums.
                    totalSalaryFirst.text = "$${domain.usdhostsalary + domain.usdhostsalary_gold + domain.usdagentsalary + domain.usdanencysalary_gold}"
                    totalSalarySecond.text = "-$${domain.receivedusd_host + domain.receivedusd_agent}"
                }
            }
        }
        binding.dataBillList.layoutManager = LinearLayoutManager(binding.dataBillList.context)
        binding.dataBillList.adapter = loadAdapter
        binding.backBtn.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view:View) {
        finish()
    }
}
