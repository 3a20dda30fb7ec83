/*
 * Binds each followed user into a selectable row showing avatar, nickname, age and gender, and VIP
 * icon, while the selection itself is kept by the owning PPMomentNotifyFriendsActivity. The row's
 * ssId goes into the item view's tag for the activity's click listener to read. The checkbox is
 * redrawn from the activity's selectedSsIds on every bind, so calling notifyItemChanged after a
 * toggle is enough to update it.
 */
package com.elnetro.activity

import android.app.Activity
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.UserFollowDomain
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.AgeGenderView

internal class FriendSelectAdapter(
    list: List<UserFollowDomain?>?,
    private val activity: PPMomentNotifyFriendsActivity,
    activity1: Activity?,
) : BaseListAdapter<UserFollowDomain>(activity1, list) {
    override fun bindItem(holder: CommonViewHolder?, position: Int, item: UserFollowDomain) {
        if (holder == null) {
            return
        }
        ImageLoader.getInstance().loadHeadCos(
            context,
            55,
            item.sex,
            holder.getImageView(R.id.iv_head),
            item.profilePath
        )
        holder.setText2(R.id.tv_user_name, item.nickname)
        (holder.getView(R.id.age_gender_view) as AgeGenderView).setAgeAndGender(item.age, item.sex)
        ImageLoader.getInstance().loadWithError(
            context,
            item.vipIcoUrl,
            R.drawable.trancolor,
            holder.getImageView(R.id.iv_vip_icon)
        )
        // The activity's click handler acts on a tap only when this tag is a Long.
        holder.itemView.tag = item.ssId

        if (activity.selectedSsIds.contains(item.ssId)) {
            holder.getImageView(R.id.iv_selected).setImageResource(R.drawable.checkbox2_selected)
        } else {
            holder.getImageView(R.id.iv_selected).setImageResource(R.drawable.checkbox2_unselect)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_moment_notify_friends
    }
}
