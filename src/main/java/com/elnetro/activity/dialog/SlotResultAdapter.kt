/*
 * Binds each result image into a row for the slot game dialog, using the dialog's context for
 * image loading. Only the row at position 0 is highlighted and shows the tv_new marker.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.utils.ImageLoader

/**
 * Result strip for SlotGameDialog. Each item is an image reference loaded at 22x22 with a
 * transparent placeholder.
 */
class SlotResultAdapter(list: List<String>,private val dialog: SlotGameDialog, context: Context) :
    BaseListAdapter<String>(context, list) {

    override fun bindItem(holder: CommonViewHolder?, position: Int, data: String?) {
        if (holder != null) {
            // Only the first row is selected; every other row is explicitly deselected.
            holder.itemView.isSelected = position==0
            ImageLoader.getInstance().loadCosImageSized(dialog.context,
                22,
                22,
                R.drawable.trancolor, holder.getImageView(R.id.iv_animal_result), data)
            // Both branches set the visibility because a recycled row keeps whatever value it was
            // last given.
            if (position == 0){
                holder.getImageView(R.id.tv_new).visibility=View.VISIBLE
            }else{
                holder.getImageView(R.id.tv_new).visibility=View.GONE
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_slot_game_new_ui_result
    }
}
