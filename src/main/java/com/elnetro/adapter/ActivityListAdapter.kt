/*
 * Binds one row per poster item from the fragment's event view model list. Each row shows the host
 * avatar, title, poster image, type tag, a state label or date range, and the booking count. The
 * same list backs both the item count and binding, so it must change only together with a
 * notification to this adapter. Each bind rebuilds the backgrounds and sets every toggled view's
 * visibility in both branches, so a recycled row never keeps the previous item's look. Click
 * listeners are reset on each bind and capture that row's item. The join button either enters the
 * room directly or first calls the poster service and then enters the room.
 */
package com.elnetro.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.activity.PPActivityPosterDetail
import com.elnetro.activity.dialog.ShareEventDialog
import com.elnetro.activity.tabfragment.EventActivityFragment
import com.elnetro.databinding.ActivityListItemBinding
import com.elnetro.domain.PosterDetailBean
import com.elnetro.service.impl.PosterServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.widget.CustomToast

class ActivityListAdapter(private val fragment: EventActivityFragment):
    ViewBindingAdapter<ActivityListItemBinding>() {
    /**
     * Created on the first share tap; requireActivity throws if the fragment is not attached to an
     * activity at that moment.
     */
    private val shareDialog: ShareEventDialog by lazy {
        ShareEventDialog(fragment.requireActivity())
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ActivityListItemBinding>, position: Int) {
        // Reads the same list as getItemCount, so a position is valid only while the list matches
        // what the adapter was last notified of.
        val data: PosterDetailBean = fragment.eventViewModel.activityList[position]
        ImageLoader.getInstance()
            .loadCosHead(fragment.context, 40, holder.binding.userIcon, data.roomIcon)
        holder.binding.nickName.setText(data.roomTitle)
        holder.binding.userName.text =  "ID："+data.showId
        ImageLoader.getInstance()
            .loadWithError(fragment.context, data.posterUrl, 0, holder.binding.activityAlume)
        holder.binding.activityTag.setText(data.typeDes)
        // actState 1 shows the live label and 2 shows the coming-soon label; any other value,
        // including 3, hides the label and shows the start and end dates joined by a dash.
        if (data.actState == 1) {
            holder.binding.activityActiveTv.setVisibility(View.VISIBLE)
            holder.binding.posterTime.setVisibility(View.GONE)
            holder.binding.activityActiveTv.setText(MyUtils.getStringResource(R.string.live_now))
        } else if (data.actState == 2) {
            holder.binding.activityActiveTv.setVisibility(View.VISIBLE)
            holder.binding.posterTime.setVisibility(View.GONE)
            holder.binding.activityActiveTv.setText(MyUtils.getStringResource(R.string.coming_soon))
        } else {
            holder.binding.activityActiveTv.setVisibility(View.GONE)
            holder.binding.posterTime.setVisibility(View.VISIBLE)
            holder.binding.posterTime.setText(
                MyUtils.formatTimestampChecked(data.startDate) + " — " +
                        MyUtils.formatTimestampChecked(data.endDate)
            )
        }

        // Only state 3 gets the grey button with the end text and hides the gift icon and join
        // text; every other state gets the orange-to-pink left-to-right gradient.
        if (data.actState == 3) {
            GradientDrawableBuilder()
                .cornerRadius(DensityUtils.dpToPx(fragment.context, 30f))
                .solidColor(Color.parseColor("#BFBFBF"))
                .applyTo(holder.binding.joinEvent)
            holder.binding.showGift.setVisibility(View.GONE)
            holder.binding.joinEventTv.setVisibility(View.GONE)
            holder.binding.endTv.setVisibility(View.VISIBLE)
        } else {
            GradientDrawableBuilder()
                .cornerRadius(DensityUtils.dpToPx(fragment.context, 30f))
                .gradientColors(intArrayOf(Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .applyTo(holder.binding.joinEvent)
            holder.binding.showGift.setVisibility(View.VISIBLE)
            holder.binding.joinEventTv.setVisibility(View.VISIBLE)
            holder.binding.endTv.setVisibility(View.GONE)
        }
        // appointNum fills both the ring counter and the viewer count.
        holder.binding.ringText.text = data.appointNum.toString()
        holder.binding.userViewNum.text = data.appointNum.toString()
        holder.binding.contentTv.text = data.activityTitle.toString()
        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(fragment.context, 15f))
            .solidColor(Color.parseColor("#FEF7EA"))
            .applyTo(holder.binding.activityTag)
        holder.binding.root.setOnClickListener {
            // context is null until the fragment is created, and the tap is then dropped.
            fragment.context?.let { context ->
                PPActivityPosterDetail.start(context, data.id)
            }
        }
        holder.binding.shareActivity.setOnClickListener {
            shareDialog.showShare(data.crId.toString())
        }
        // isAppoint 1 enters the room at once; otherwise the service call runs first. In both
        // paths an ended event (state 3) makes the tap do nothing.
        holder.binding.joinEvent.setOnClickListener {
            if (data.isAppoint == 1) {
                if (data.actState != 3) {
                    fragment.context?.let { context ->
                        RoomJoinManager.enterRoomWithoutFlag(context, data.crId.toString())
                    }
                }
            } else {
                if (data.actState != 3) {
                    // Book the event first; the room is entered whether booking succeeds or not
                    PosterServiceImpl.getInstance().getPosterStatus(data.id, 1,
                        object : ResultCallback<Int> {
                            // Only success shows the toast. The room is entered in both callbacks,
                            // if the fragment still has a context when the result arrives.
                            override fun onSuccess(integer: Int) {
                                fragment.context?.let { context ->
                                    RoomJoinManager.enterRoomWithoutFlag(context, data.crId.toString())
                                }
                                CustomToast.showShort(MyUtils.getStringResource(R.string.success))
                            }

                            override fun onError(e: Exception) {
                                fragment.context?.let { context ->
                                    RoomJoinManager.enterRoomWithoutFlag(context, data.crId.toString())
                                }
                            }
                        })
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // With an empty list this returns 0, and onBindViewHolder is never called.
        return fragment.eventViewModel.activityList.size
    }
}
