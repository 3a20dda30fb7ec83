/*
 * Shows a full-height, centred dialog with a paged prize ranking, where each row has a rank, an
 * avatar, a nickname and a total price. A TwinklingRefreshLayout drives the loading: show starts a
 * refresh, and the refresh listener calls loadRankPage with offset 0. Load-more calls loadRankPage
 * with the current list size as the offset. Each request goes to GiftConfigService.getPrizeList
 * with a RankLoadCallback that remembers its offset. A result for offset 0 replaces rankList and
 * any other offset appends to it. The callback then refreshes the adapter and ends whichever
 * refresh or load-more animation is running.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.LuckBoxRankItemBinding
import com.elnetro.domain.SSHitGoldEggPrizeBean
import com.elnetro.service.impl.GiftConfigService
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.FullyLinearLayoutManager
import refresh.RefreshListener

class LuckBoxRankDialog(context: Context) : CenterDialog(context)
{

    /**
     * The adapter and RankLoadCallback share this list. A row's position in it decides which rank
     * badge that row shows.
     */
    private val rankList = ArrayList<SSHitGoldEggPrizeBean>()
    private lateinit var rankAdapter: ViewBindingAdapter<LuckBoxRankItemBinding>
    override fun getLayoutId(): Int = R.layout.luck_box_rank_dialog

    override fun getDialogHeight(): Float = LayoutParams.MATCH_PARENT.toFloat()

    override fun getGravityMode(): Int = 0

    /**
     * Holds the dialog as an explicit field instead of being an inner class. tagPage is the offset
     * the request was made with, for example 0 for a refresh, or 20 for a load-more after a first
     * batch of 20 rows.
     */
    private class RankLoadCallback(private val tagPage: Int, private val dialog: LuckBoxRankDialog) : ResultCallback<List<SSHitGoldEggPrizeBean>>
    {
        override fun onSuccess(result: List<SSHitGoldEggPrizeBean>?)
        {
            // A null or empty result leaves rankList untouched, even on a refresh, so the old rows
            // stay visible. The adapter is still notified and the animation is still ended below.
            if (!result.isNullOrEmpty())
            {
                if (tagPage == 0)
                {
                    dialog.rankList.clear()
                }
                dialog.rankList.addAll(result)
            }
            dialog.rankAdapter.notifyDataSetChanged()
            // Ends only the animation that is active: load-more when isLoadingMore is true,
            // otherwise the pull refresh. If the layout lookup returns null, this step is skipped.
            val refreshLayout = if (null==dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout)) null else dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout)
            if (refreshLayout != null)
            {
                if (refreshLayout.isLoadingMore())
                {
                    dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout).finishLoadmore()
                } else
                {
                    dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout).finishRefreshing()
                }
            }
        }

        override fun onError(e: Exception?)
        {
            // On failure rankList stays unchanged, but the active animation is still ended so the
            // layout does not stay in its loading state.
            val refreshLayout = if (null==dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout)) null else dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout)
            if (refreshLayout != null)
            {
                if (refreshLayout.isLoadingMore())
                {
                    dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout).finishLoadmore()
                } else
                {
                    dialog.findViewById<TwinklingRefreshLayout>(R.id.twLayout).finishRefreshing()
                }
            }
        }
    }


    /**
     * loadPage is an offset into the ranking, not a page index: refresh passes 0 and load-more
     * passes rankList.size. The 20 and 3 are passed to getPrizeList unchanged.
     */
    fun loadRankPage(loadPage: Int)
    {
        GiftConfigService.getInstance().getPrizeList(loadPage, 20, 3, RankLoadCallback(tagPage = loadPage,this@LuckBoxRankDialog))
    }

    override fun initViews()
    {
        rankAdapter=object : ViewBindingAdapter<LuckBoxRankItemBinding>()
        {
            override fun getItemCount(): Int
            {
                return rankList.size
            }

            override fun onBindViewHolder(holder: BindingViewHolder<LuckBoxRankItemBinding>, position: Int)
            {
                val data=rankList[position]
                // Positions 0 to 2 show a medal image and hide the number. From position 3 onward
                // the image is hidden and the text shows position + 1, so position 3 shows 4.
                // Every branch sets both visibilities because recycled holders keep the previous
                // row's state.
                when(position)
                {
                    0 ->
                    {
                        holder.binding.rankNumIv.visibility=View.VISIBLE
                        holder.binding.rankNumTv.visibility=View.GONE
                        holder.binding.rankNumIv.setImageResource(R.drawable.luck_box_number_one)
                    }
                    1 ->
                    {
                        holder.binding.rankNumIv.visibility=View.VISIBLE
                        holder.binding.rankNumTv.visibility=View.GONE
                        holder.binding.rankNumIv.setImageResource(R.drawable.luck_box_number_two)
                    }
                    2 ->
                    {
                        holder.binding.rankNumIv.visibility=View.VISIBLE
                        holder.binding.rankNumTv.visibility=View.GONE
                        holder.binding.rankNumIv.setImageResource(R.drawable.luck_box_number_three)
                    }
                    else->
                    {
                        holder.binding.rankNumIv.visibility=View.GONE
                        holder.binding.rankNumTv.visibility=View.VISIBLE
                        holder.binding.rankNumTv.text=(position + 1).toString()
                    }
                }
                ImageLoader.getInstance().loadWithPlaceholder(context,40,holder.binding.userIcon,data.profilePath)
                holder.binding.userNick.text=data.nickName
                holder.binding.giftPrice.text=data.totalPrice.toString()
            }
        }
        findViewById<RecyclerView>(R.id.jrecordList).run {
            layoutManager=FullyLinearLayoutManager(context)
            adapter=rankAdapter
        }
        findViewById<ImageView>(R.id.closeDialog).setOnClickListener { dismiss() }

        findViewById<TwinklingRefreshLayout>(R.id.twLayout).setOnRefreshListener(object : RefreshListener()
        {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?)
            {
                super.onRefresh(refreshLayout)
                loadRankPage(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?)
            {
                super.onLoadMore(refreshLayout)
                // The next request starts where the loaded rows end. For example, with 40 rows
                // loaded, the offset passed is 40.
                loadRankPage(rankList.size)
            }
        })
    }

    override fun show()
    {
        super.show()
        // Starts a refresh on every show, so the ranking reloads from offset 0 through the
        // onRefresh listener set in initViews.
        findViewById<TwinklingRefreshLayout>(R.id.twLayout).startRefresh()
    }
}
