/*
 * Shows a centred, full-height dialog that lists jackpot prizes in a three-column grid, with a
 * gift icon, price and name in each cell. initViews builds the adapter over jackpotList and wires
 * up the grid and the close button. show then asks GiftConfigService for the award list, and the
 * success callback refills the list and notifies the adapter. The callback uses the lateinit
 * jackPotAdapter, so initViews must have assigned it before any load result arrives.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.LuckBoxJackPortItemBinding
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.service.impl.GiftConfigService
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.FullyGridLayoutManager

class LuckBoxJackpotDialog(context: Context) : CenterDialog(context)
{

    /**
     * The adapter and the load callback share this list. It is cleared and refilled in place, so
     * the adapter always reads the same instance.
     */
    private val jackpotList = ArrayList<SSHitGoldEggAwardModelDomain>()
    private lateinit var jackPotAdapter: ViewBindingAdapter<LuckBoxJackPortItemBinding>

    override fun getLayoutId(): Int = R.layout.luck_box_jackport_dialog

    override fun getDialogHeight(): Float = LayoutParams.MATCH_PARENT.toFloat()

    override fun getGravityMode(): Int = 0

    private fun loadJackpot()
    {
        // The request passes 0 and 500 as its range arguments. Errors are ignored, so the grid
        // keeps whatever it showed before, which is empty on the first show.
        GiftConfigService.getInstance().getAwardList(0, 500, object :
            ResultCallback<List<SSHitGoldEggAwardModelDomain>>
        {
            override fun onSuccess(result: List<SSHitGoldEggAwardModelDomain>)
            {
                // Clearing before addAll makes a repeated show replace the earlier results instead
                // of appending to them.
                this@LuckBoxJackpotDialog.jackpotList.clear()
                this@LuckBoxJackpotDialog.jackpotList.addAll(result)
                this@LuckBoxJackpotDialog.jackPotAdapter.notifyDataSetChanged()
            }

            override fun onError(e: Exception) {}
        })
    }

    override fun initViews()
    {
        jackPotAdapter = object : ViewBindingAdapter<LuckBoxJackPortItemBinding>()
        {
            override fun getItemCount(): Int
            {
                return jackpotList.size
            }

            override fun onBindViewHolder(holder: BindingViewHolder<LuckBoxJackPortItemBinding>, position: Int)
            {
                val data = jackpotList[position]
                ImageLoader.getInstance().loadWithError(context, data.giftUrl, 0, holder.binding.giftIcon)
                holder.binding.giftPrice.text = data.giftPrice.toString()
                holder.binding.giftName.text = data.giftName
            }
        }
        val jackPortList = findViewById<RecyclerView>(R.id.jackPotList)
        val layoutManager = FullyGridLayoutManager(jackPortList.context, 3)
        jackPortList.layoutManager = layoutManager
        jackPortList.adapter = jackPotAdapter
        findViewById<ImageView>(R.id.closeDialog).setOnClickListener { dismiss() }
    }

    override fun show()
    {
        super.show()
        // The load runs after super.show, so the awards are fetched again each time the dialog is
        // shown.
        loadJackpot()
    }
}
