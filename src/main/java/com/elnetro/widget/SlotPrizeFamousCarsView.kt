/*
 * Shows one prize icon for the famous cars slot and its selected state, with no click handling or
 * bet mask. setPrizeInfo records the id and loads the icon into iv_icon. setItemSelected toggles
 * the selected state of iv_state. After the first lookup, views come from viewCache.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.elnetro.R
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.utils.ImageLoader

class SlotPrizeFamousCarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var prizeId: Long? = null
    private val viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.item_slot_prize_view_famous_cars, this)
    }

    fun setPrizeInfo(prize: SlotPrizeBean?) {
        // A null prize changes nothing, leaving the old icon and prizeId in place.
        if (prize != null) {
            prizeId = prize.id
            ImageLoader.getInstance().loadWithError(
                context,
                prize.icon,
                R.drawable.trancolor,
                findCachedView(R.id.iv_icon) as ImageView,
            )
        }
    }

    private fun View.findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun setItemSelected(selected: Boolean) {
        (findCachedView(R.id.iv_state) as ImageView).isSelected = selected
    }

}
