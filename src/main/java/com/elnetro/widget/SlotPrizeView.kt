/*
 * Shows one slot prize. It inflates its own layout, keeps the prize id passed to setPrizeInfo,
 * loads that prize's image into the icon, and toggles the selected state of the state image.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.elnetro.R
import com.elnetro.utils.ImageLoader

class SlotPrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val itemViews: MutableMap<Int, View?> = mutableMapOf()

    var prizeId: Long? = null

    init {
        inflate(context, R.layout.item_slot_prize_view, this)
    }

    fun setItemSelected(selected: Boolean) {
        findItemView<ImageView>(R.id.iv_state)?.isSelected = selected
    }

    fun setPrizeInfo(imageUrl: String?, prizeId: Long?) {
        this.prizeId = prizeId

        ImageLoader.getInstance().loadCosImageSized(
            context,
            35,
            35,
            R.drawable.trancolor,
            findItemView<ImageView>(R.id.iv_icon),
            imageUrl
        )
    }

    // Looks up a child view by id, caching it for later calls
    fun <T : View> findItemView(id: Int): T? {

        // On a cache miss it calls findViewById and caches only a non-null result, so a missing id
        // is searched again on every call. The as? cast yields null when the view is not a T.
        return (itemViews[id] ?: findViewById<View>(id)?.also { itemViews[id] = it }) as? T
    }

}
