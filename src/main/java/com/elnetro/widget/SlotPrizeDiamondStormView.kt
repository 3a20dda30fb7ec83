/*
 * Shows one prize cell for the diamond storm slot. setPrizeInfo draws a fixed background, loads
 * the award icon, fills the label and installs a click handler that forwards the award id to
 * listener. Child views are looked up once and then kept in viewCache, keyed by view id.
 * setPrizeInfo ends by hiding the bet mask, which is the same step hideBetMask performs.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.elnetro.R
import com.elnetro.domain.StormAwardModel
import com.elnetro.utils.ImageLoader

class SlotPrizeDiamondStormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var listener: PrizeClickListener? = null
    /**
     * Set from the last non-null award. A null award leaves the previous id in place, and clicks
     * use whatever value is here when they happen.
     */
    var prizeId: Long? = null
    private val viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.item_slot_prize_view_diamond_storm, this)
    }

    fun setPrizeInfo(prize: StormAwardModel.AwardModel?) {
        ImageLoader.getInstance().loadResourceId(
            context,
            R.drawable.old_diamond_storm_reward_no_select,
            findCachedView(R.id.iv_bg) as ImageView
        )
        if (prize != null) {
            prizeId = prize.stormAwardId
            ImageLoader.getInstance().loadWithError(
                context,
                prize.url,
                R.drawable.trancolor,
                findCachedView(R.id.iv_icon) as ImageView,
            )
            // Only an id of exactly 0 shows dialGiftName. A null id or any other id, such as 5,
            // shows dayNum as text.
            if (prizeId == null || prizeId != 0L) {
                (findCachedView(R.id.tv_multiple) as TextView).text = prize.dayNum.toString()
            } else {
                (findCachedView(R.id.tv_multiple) as TextView).text = prize.dialGiftName
            }
        }
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
        // Each call replaces any earlier click handler. Null, zero and negative ids never reach
        // the listener.
        setOnClickListener {
            prizeId?.let { prizeId ->
                if (prizeId > 0) {
                    listener?.onPrizeClicked(prizeId)
                }
            }
        }
    }

    /**
     * Only views that are found get cached, so a missing id is searched again on every call, and
     * the callers' non-null casts would then throw.
     */
    private fun View.findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun hideBetMask() {
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
    }

    fun setItemSelected(selected: Boolean) {
        (findCachedView(R.id.iv_state) as ImageView).isSelected = selected
    }

    fun setPrizeClickListener(listener: PrizeClickListener?) {
        this.listener = listener
    }

    interface PrizeClickListener {
        fun onPrizeClicked(id: Long)
    }
}
