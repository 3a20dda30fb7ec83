/*
 * Shows one fruit game prize cell as plain text. setPrizeInfo draws a fixed background, loads the
 * icon, writes the multiplier (such as x3) into tv_multiple and installs a click handler. setMyBet
 * shows the player's bet as text on a mask. setPrizeInfo always hides the mask, so setMyBet must
 * follow it.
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
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.utils.ImageLoader

class SlotPrizeV3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var listener: PrizeClickListener? = null
    var prizeId: Long? = null
    private val viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.item_slot_prize_view_v3, this)
    }

    fun setPrizeInfo(prize: SlotPrizeBean?) {
        // The background is reloaded on every call, even for a null prize. A null prize otherwise
        // leaves the icon, text and prizeId unchanged.
        ImageLoader.getInstance().loadResourceId(
            context,
            R.drawable.img_fruit_game_item_bg,
            findCachedView(R.id.iv_bg) as ImageView
        )
        if (prize != null) {
            prizeId = prize.id
            ImageLoader.getInstance().loadCosImageSized(
            context,
            35,
            35,
            R.drawable.trancolor,
            findCachedView(R.id.iv_icon) as ImageView,
                prize.icon)
            (findCachedView(R.id.tv_multiple) as TextView).text = "x" + prize.multiply
        }
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
        // The handler reads prizeId at click time and forwards only ids above 0.
        setOnClickListener {
            prizeId?.let { prizeId ->
                if (prizeId > 0) {
                    listener?.onPrizeClicked(prizeId)
                }
            }
        }
    }

    /**
     * Caches each found view by id. Misses are not stored.
     */
    private fun View.findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun setItemSelected(selected: Boolean) {
        (findCachedView(R.id.iv_state) as ImageView).isSelected = selected
    }

    fun setMyBet(bean: SlotPrizeBean?) {
        if (bean == null) {
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
        } else {
            // The mask shows only when totalBetCoin is above 0 and isMyBetting is true. A bean
            // with 30 coins but isMyBetting false hides it.
            if (bean.totalBetCoin > 0 && bean.isMyBetting) {
                (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.VISIBLE
                (findCachedView(R.id.tv_bet) as TextView).text = bean.totalBetCoin.toString()
            } else {
                (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
            }
        }
    }

    fun setPrizeClickListener(listener: PrizeClickListener?) {
        this.listener = listener
    }

    interface PrizeClickListener {
        fun onPrizeClicked(id: Long)
    }

}
