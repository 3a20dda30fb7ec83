/*
 * Shows the outcome of the poke game round identified by recordId as a list of players, each with
 * their three cards. The first row is marked as the winner with a plus award amount, and every
 * other row is marked as a loss with a minus coin amount. initViews builds the adapter over
 * userList and schedules the dialog to dismiss after 10000 ms. show then fetches the round through
 * PokeGameServiceImpl.getOpenPokeInfo. On success, the result is stored in resultDomain, its
 * players are appended to userList and the list is refreshed.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.PokeResultListItemBinding
import com.elnetro.domain.PokeInfoDomain
import com.elnetro.domain.drawPokeInfoDomain
import com.elnetro.domain.openPokeInfoDomain
import com.elnetro.service.impl.PokeGameServiceImpl
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

class PokeResultDialog(context: Context, private val recordId: Long) : CenterDialog(context)
{

    /**
     * This is assigned only in onSuccess, before userList gets any rows, so rows are bound only
     * after it holds the loaded round.
     */
    private lateinit var resultDomain: openPokeInfoDomain

    private val userList = ArrayList<drawPokeInfoDomain>()
    private lateinit var userAdapter: ViewBindingAdapter<PokeResultListItemBinding>


    fun loadPokeResult()
    {
        PokeGameServiceImpl.getInstance().getOpenPokeInfo(recordId, object : ResultCallback<openPokeInfoDomain>
        {
            override fun onSuccess(result: openPokeInfoDomain?)
            {
                // resultDomain is assigned before any rows are added because onBindViewHolder
                // reads its awardsNum and coin for every row.
                this@PokeResultDialog.resultDomain=result!!
                this@PokeResultDialog.userList.addAll(result.list)
                this@PokeResultDialog.userAdapter.notifyDataSetChanged()
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    override fun getLayoutId(): Int
    {
        return R.layout.poke_result_award_dialog
    }

    override fun initViews()
    {
        userAdapter=object : ViewBindingAdapter<PokeResultListItemBinding>()
        {
            override fun getItemCount(): Int
            {
                return userList.size
            }

            override fun onBindViewHolder(holder: BindingViewHolder<PokeResultListItemBinding>, position: Int)
            {
                val data=userList[position]
                holder.binding.dataNumber.text=(position+1).toString()
                ImageLoader.getInstance().loadWithPlaceholder(context,30,holder.binding.userHead,
                    data.userInfoBase.profilePath)
                holder.binding.userNick.text=data.userInfoBase.nickname
                // The row order returned by the service decides the label. Position 0 shows the
                // win label in orange with +awardsNum, so an awardsNum of 300 shows "+300". Every
                // other row shows the fail label in grey with -coin.
                if (position==0)
                {
                    holder.binding.resultState.text=getString2(R.string.Win)
                    holder.binding.resultState.setTextColor(Color.parseColor("#FFA766"))
                    holder.binding.winValue.text=('+'+resultDomain.awardsNum.toString())
                }
                else
                {
                    holder.binding.resultState.text=getString2(R.string.fail)
                    holder.binding.resultState.setTextColor(Color.parseColor("#D5D5D5"))
                    holder.binding.winValue.text=('-' + resultDomain.coin.toString())
                }
                // Each player is expected to have at least three cards. Each card's url goes
                // through MyUtils.toNewImageName before it is loaded into the first, second and
                // third card views.
                ImageLoader.getInstance().loadWithError(context, MyUtils.toNewImageName((data.cardsList[0] as PokeInfoDomain).url),0,holder.binding.firstPoke)
                ImageLoader.getInstance().loadWithError(context,MyUtils.toNewImageName((data.cardsList[1] as PokeInfoDomain).url),0,holder.binding.secondPoke)
                ImageLoader.getInstance().loadWithError(context,MyUtils.toNewImageName((data.cardsList[2] as PokeInfoDomain).url),0,holder.binding.threePoke)
            }
        }
        val linearLayoutManager=LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.resultList).layoutManager=linearLayoutManager
        val userListView=findViewById<RecyclerView>(R.id.resultList)
        userListView.adapter=userAdapter
        // The title view is used here only as the place to post the timed dismiss.
        val titleText=findViewById<TextView>(R.id.dialogTitle)
        // Close the dialog automatically after ten seconds
        titleText.postDelayed({this@PokeResultDialog.dismiss()},10000L)
    }

    override fun show()
    {
        super.show()
        // The fetch for this recordId starts only once the dialog has been shown.
        loadPokeResult()
    }

}
