/*
 * Shows each string of the list as a 25 by 25 image in a row of the lucky fruit game dialog,
 * loaded through ImageLoader with the trancolor drawable as placeholder. Only the row at position
 * 0 is marked selected and shows its tv_new view; every other row hides it.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.utils.ImageLoader

class PrizeResultAdapter(mData: List<String>, private val dialog: LuckyFruitGameDialog, mContext: Context) : BaseListAdapter<String?>(mContext, mData) {

    override fun bindItem(viewHolder: CommonViewHolder?, position: Int, itemData: String?) {
        if (viewHolder == null) {
            return
        }
        viewHolder.itemView.isSelected = position == 0
        ImageLoader.getInstance().loadCosImageSized(dialog.context,
                25, 25, R.drawable.trancolor, viewHolder.getImageView(R.id.ivRecord), itemData)

        if (position == 0) {
            viewHolder.getImageView(R.id.tv_new).visibility = View.VISIBLE
        } else {
            viewHolder.getImageView(R.id.tv_new).visibility = View.GONE
        }
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_lucky_fruit_game_new_ui_result
    }


}
