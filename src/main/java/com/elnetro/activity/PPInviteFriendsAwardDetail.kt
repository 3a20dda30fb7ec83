/*
 * Shows the current user's invitation rewards: a header with the user's avatar, nickname and ID,
 * two totals from loadFamilyInvitationInfo, and a paged list of rebate entries. onCreate sizes the
 * status-bar spacer and calls setupViews, which builds the adapter and the refresh listener.
 * onResume then restarts the refresh and reloads the totals. List pages are fetched by
 * loadRewardPage and handled by RewardListCallback, which replaces or appends adapter items and
 * then closes whichever refresh or load-more state is open. The adapter field is only usable after
 * setupViews has run.
 */
package com.elnetro.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.FamilyInvitationInfoDomain
import com.elnetro.domain.UserInvitationRebateDomain
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

import callback.ResultCallback
import refresh.RefreshListener

import kotlinx.android.synthetic.main.invite_reward_detail.*

/**
 * Invite reward
 */
class PPInviteFriendsAwardDetail : PPBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_reward_detail)
        setFullScreenMode(false)
        // The spacer is made visible and given the status bar's height, so the content below it
        // starts beneath the status bar.
        val statuView = findViewById<View>(R.id.vStatuView)
        statuView.visibility = View.VISIBLE
        statuView.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        setupViews()
    }


    override fun onResume() {
        super.onResume()
        // Each return to the foreground restarts the list refresh and requests the totals again.
        refrush_ll.startRefresh()
        loadInviteSummary()
    }

    fun loadInviteSummary() {
        FamilyServiceImpl.getInstance().loadFamilyInvitationInfo(object : ResultCallback<FamilyInvitationInfoDomain?> {
            // A null result still writes to both views: the safe calls yield null, and its
            // toString puts the text null on screen.
            override fun onSuccess(familyInvitationInfoDomain: FamilyInvitationInfoDomain?) {
                (findCachedViewById<View>(R.id.totalInvitePeople) as TextView).text = familyInvitationInfoDomain?.peopleTotal.toString()
                (findCachedViewById<View>(R.id.totalReward) as TextView).text = familyInvitationInfoDomain?.coinTotal.toString()
            }

            // A failure leaves the previous totals on screen.
            override fun onError(e: Exception?) {
                // 忽略
            }
        })
    }

    // Assigned in setupViews. RewardListCallback and onLoadMore read it, so no page may be loaded
    // before setupViews has run.
    private lateinit var rewardAdapter: BaseListAdapter<UserInvitationRebateDomain>
    fun setupViews() {
        // The three card backgrounds share a 15dp corner radius and a top-to-bottom two-colour
        // gradient; only the reward list card uses a different start colour.
        GradientDrawableBuilder().setCornerRadius(DensityUtils.dpToPx(currentActivity, 15f)).
            setColors(intArrayOf(Color.parseColor("#FCFFE9"), Color.parseColor("#FFFFFF")))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).applyTo(award_damonds_LL)

        GradientDrawableBuilder().setCornerRadius(DensityUtils.dpToPx(currentActivity, 15f)).
        setColors(intArrayOf(Color.parseColor("#FCFFE9"), Color.parseColor("#FFFFFF")))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).applyTo(invite_people_LL)

        GradientDrawableBuilder().setCornerRadius(DensityUtils.dpToPx(currentActivity, 15f)).
            setColors(intArrayOf(Color.parseColor("#FFE8D0"), Color.parseColor("#FFFFFF")))
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).applyTo(reward_list_fl)

        reward_list_rv.setLayoutManager(LinearLayoutManager(context))
        // Every row uses the same layout, and bindItem fills it from a single rebate entry.
        rewardAdapter = object : BaseListAdapter<UserInvitationRebateDomain>(context) {
            override fun getItemLayoutId(position: Int): Int {
                return R.layout.invition_reward_list_item
            }

            override fun bindItem(
                viewHolder: CommonViewHolder,
                position: Int,
                item: UserInvitationRebateDomain
            ) {
                val userIcon = viewHolder.getImageView(R.id.userIcon)
                val userName = viewHolder.getTextView(R.id.userName)
                val nickName = viewHolder.getTextView(R.id.nickname)
                val rewardTime = viewHolder.getTextView(R.id.rewardTime)
                val rewardAmount = viewHolder.getTextView(R.id.rewardAmount)
                ImageLoader.getInstance().loadCosHead(this@PPInviteFriendsAwardDetail.context, 35, userIcon, item.profilePath)
                rewardTime.text = MyUtils.formatDateOnly(item.addDate)
                // The row ID uses the same ID: prefix as the header's username.
                userName.text = "ID:" + item.username
                nickName.text = item.nickname
                rewardAmount.text = item.coin.toString()
            }
        }
        reward_list_rv.setAdapter(rewardAdapter)

        back_btn.setOnClickListener { onBackClick(this) }
        // Pull-to-refresh loads from 0, which replaces the list. Load-more passes the current item
        // count, so the next request starts after the rows already shown.
        refrush_ll.setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadRewardPage(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                loadRewardPage(rewardAdapter.itemCount)
            }
        })
        ImageLoader.getInstance().loadCosHead(context, 70, user_icon, Sheng.getInstance().currentUser.profilePath)
        nickname.text =Sheng.getInstance().currentUser.nickname
        username.text = "ID:" + Sheng.getInstance().currentUser.username
    }

    // The page argument goes to the service as the first value, with a fixed size of 20. Callers
    // pass an item offset, so after two full pages load-more passes 40. The callback keeps its own
    // copy of that value to decide whether to replace or append.
    fun loadRewardPage(page: Int) {
        FamilyServiceImpl.getInstance()
                .loadInvitationRebates(page, 20, RewardListCallback(page, this))
    }

    // Takes the activity as a parameter because it is a nested class, not an inner one, and cannot
    // reach the outer instance otherwise.
    private class RewardListCallback(private val page: Int, private val activity: PPInviteFriendsAwardDetail) :
        ResultCallback<List<UserInvitationRebateDomain>?> {
        override fun onSuccess(list: List<UserInvitationRebateDomain>?) {
            // A value of 0 means a fresh refresh, so the list is replaced; any other value
            // appends. A null list is handed to the adapter unchanged.
            if (page == 0) {
                activity.rewardAdapter.setItems(list)
            } else {
                activity.rewardAdapter.addItems(list)
            }
            // The callback does not know which gesture started the request, so it closes
            // refreshing if that is active and load-more otherwise.
            if (activity.refrush_ll.isRefreshing) {
                activity.refrush_ll.finishRefreshing()
            } else {
                activity.refrush_ll.finishLoadmore()
            }
        }

        /**
         * On failure the list is kept as is, but the loading indicator is still closed so the
         * layout can start another refresh or load-more.
         */
        override fun onError(e: Exception?) {
            if (activity.refrush_ll.isRefreshing) {
                activity.refrush_ll.finishRefreshing()
            } else {
                activity.refrush_ll.finishLoadmore()
            }
        }
    }

    companion object {
        private fun onBackClick(context: PPInviteFriendsAwardDetail) {
            context.finish()
        }
    }

    // Caches views by id for findCachedViewById. Only successful lookups are stored, so a missing
    // id is searched for again on every call.
    private val viewCache = mutableMapOf<Int, View?>()
    fun <T : View?> findCachedViewById(id: Int): T? {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }
        // The safe cast returns null instead of throwing when the found view is not of the
        // requested type.
        @Suppress("UNCHECKED_CAST")
        return view as? T
    }
}
