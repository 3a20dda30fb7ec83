/*
 * Lists past game results as 25 by 25 images whose addresses are the list's strings, and marks the
 * newest one. Item 0 is treated as the latest: its row is selected and its new badge is shown,
 * while every other row hides the badge.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.utils.ImageLoader

class GameResultAdapter internal constructor(list: List<String>?, private val dialog: FoodFerrisWheelDialog, context: Context) :
    BaseListAdapter<String>(context, list) {

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_food_ferris_wheel_game_result;
    }

    override fun bindItem(holder: CommonViewHolder?, position: Int, item: String?) {
        holder?.let {
            // This is set on every bind because rows are recycled, so a reused row must drop the
            // selection it had at position 0.
            it.itemView.isSelected = position == 0
            ImageLoader.getInstance().loadCosImageSized(
                dialog.context,
                25,
                25,
                R.drawable.trancolor,
                it.getImageView(R.id.result), item
            )
            // Both branches are needed so that a recycled row's badge is reset.
            if (position == 0) {
                it.getImageView(R.id.tv_new).visibility = View.VISIBLE
            } else {
                it.getImageView(R.id.tv_new).visibility = View.GONE
            }
        }
    }
}
