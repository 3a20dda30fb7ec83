/*
 * Lists the users who viewed a poster, reading both count and rows directly from the activity's
 * view model list. Each row shows an avatar and nickname, and tapping it opens that user's
 * profile. Because the list is read at call time, any change to it needs an adapter notification
 * to appear.
 */
package com.elnetro.adapter

import com.elnetro.activity.PPActivityPosterDetail
import com.elnetro.databinding.ViewedUserItemBinding
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

class ViewedUserAdapter(private val activity: PPActivityPosterDetail) :
    ViewBindingAdapter<ViewedUserItemBinding>() {

    override fun getItemCount(): Int {
        return activity.activityDetailViewModel.viewedUsers.size
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ViewedUserItemBinding>,
        position: Int
    ) {
        val user = activity.activityDetailViewModel.viewedUsers[position]
        ImageLoader.getInstance().loadWithPlaceholder(
            activity,
            40,
            holder.binding.viewedUserIcon,
            user.profilePath
        )
        holder.binding.nickName.text = user.nickname
        holder.binding.root.setOnClickListener {
            // The profile opens only when the ssId string is non-null and non-empty; it is
            // converted to a Long for the call.
            if (!user.ssId.isNullOrEmpty()) {
                MyUtils.openUserProfile(activity, user.ssId.toLong())
            }
        }
    }
}
