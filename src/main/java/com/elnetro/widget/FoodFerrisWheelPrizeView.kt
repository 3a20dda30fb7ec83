/*
 * Displays one prize-pool entry: its icon, multiplier, hot marker, an overlay, and a bet mask
 * showing the user's own stake. setPrizeInfo binds the prize data, records prizeId and installs
 * the click handler, while setMyBet, clearBet, setItemSelected and setMaskVisible change the state
 * afterwards. Clicks go through the companion extension onPrizeClick to the PrizeCallback held in
 * listener, but only once a positive prizeId is set. Child views are fetched through a per-view
 * cache keyed by id.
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

/**
 * 列表条目View 用于显示奖池信息
 */
class FoodFerrisWheelPrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Ignores clicks while prizeId is null or not positive, for example before setPrizeInfo
         * has run with a non-null item.
         */
        private fun FoodFerrisWheelPrizeView.onPrizeClick(v: View) {
            if (this.prizeId != null && this.prizeId!! > 0) {
                this.listener?.onPrizeSelected(this.prizeId!!)
            }
        }
    }

    /**
     * Set only by setPrizeInfo with a non-null item. A later call with null leaves the previous
     * value in place.
     */
    var prizeId: Long? = null

    init {
        inflate(context, R.layout.item_food_ferris_wheel_prize_view, this)
    }

    /**
     * Only setMyBet writes this text.
     */
    private fun setBetText(data: String) {
        (findCachedView(R.id.tv_bet_layout) as TextView).setText(data)
    }

    private fun setMultipleText(data: String) {
        (findCachedView(R.id.tv_multiple_layout) as TextView).setText(data)
    }
    /**
     * 清除下注
     */
    fun clearBet() {
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).setVisibility(View.GONE)
        (findCachedView(R.id.iv_state) as AutoMirroredImageView).setSelected(false)
    }

    /**
     * Toggles the iv_zhezhao overlay. It does not affect the bet mask or the selection state.
     */
    fun setMaskVisible(visible: Boolean) {
        if (visible) {
            (findCachedView(R.id.iv_zhezhao) as ImageView).setVisibility(View.VISIBLE)
        } else {
            (findCachedView(R.id.iv_zhezhao) as ImageView).setVisibility(View.GONE)
        }
    }

    /**
     * 是否展示热点
     */
    fun setHotIcon(isHot: Int) {
        // Follows the same rule as setPrizeInfo: only the value 1 shows the view and loads the hot
        // drawable. Any other value hides the view and loads trancolor into it.
        if (isHot == 1) {
            (findCachedView(R.id.hot_icon) as ImageView).setVisibility(View.VISIBLE)
            ImageLoader.getInstance().loadResourceId(
                context,
                R.drawable.new_fruit_game_hot_icon, findCachedView(R.id.hot_icon) as ImageView?
            )
        } else {
            (findCachedView(R.id.hot_icon) as ImageView).setVisibility(View.GONE)
            ImageLoader.getInstance().loadResourceId(
                context,
                R.drawable.trancolor, findCachedView(R.id.hot_icon) as ImageView?
            )
        }
    }

    fun setItemSelected(isSelected: Boolean) {
        (findCachedView(R.id.iv_state) as AutoMirroredImageView).setSelected(isSelected)
    }

    /**
     * A null item has the same effect as clearBet.
     */
    fun setMyBet(item: SlotPrizeBean?) {
        if (item == null) {
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).setVisibility(View.GONE)
            (findCachedView(R.id.iv_state) as AutoMirroredImageView).setSelected(false)
        } else {
            // The mask with the stake appears only when both conditions hold. For example,
            // totalBetCoin 200 with isMyBetting true shows "200", while 200 with isMyBetting false
            // hides the mask. When the mask is hidden, the earlier bet text is left unchanged.
            if (item.totalBetCoin > 0 && item.isMyBetting) {
                (findCachedView(R.id.rl_bet_mask) as RelativeLayout).setVisibility(View.VISIBLE)
                (findCachedView(R.id.iv_state) as AutoMirroredImageView).setSelected(true)
                setBetText(item.totalBetCoin.toString())
            } else {
                (findCachedView(R.id.rl_bet_mask) as RelativeLayout).setVisibility(View.GONE)
                (findCachedView(R.id.iv_state) as AutoMirroredImageView).setSelected(false)
            }
        }
    }

    interface PrizeCallback {
        fun onPrizeSelected(prizeId: Long)
    }

    var listener: PrizeCallback? = null

    /**
     * Same as assigning listener directly; passing null stops clicks from being delivered.
     */
    fun setPrizeClickListener(callback: PrizeCallback?) {
        listener = callback
    }

    /**
     * With a null item, the icon, multiplier and hot state keep their earlier values, but the bet
     * mask and selection are still reset and the click handler is still installed.
     */
    fun setPrizeInfo(item: SlotPrizeBean?) {
        if (item != null) {
            prizeId = item.getId()
            ImageLoader.getInstance().loadCosImageSized(
                context, 20, 20,
                R.drawable.trancolor, findCachedView(R.id.iv_icon) as ImageView?, item.icon
            )
            // For example, a multiply of 5 shows "X5".
            setMultipleText("X" + item.multiply)
            if (item.isHot == 1) {
                (findCachedView(R.id.hot_icon) as ImageView).setVisibility(View.VISIBLE)
                ImageLoader.getInstance().loadResourceId(
                    context,
                    R.drawable.new_fruit_game_hot_icon, findCachedView(R.id.hot_icon) as ImageView?
                )
            } else {
                (findCachedView(R.id.hot_icon) as ImageView).setVisibility(View.GONE)
                ImageLoader.getInstance().loadResourceId(
                    context,
                    R.drawable.trancolor, findCachedView(R.id.hot_icon) as ImageView?
                )
            }
        }
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).setVisibility(View.GONE)
        (findCachedView(R.id.iv_state) as AutoMirroredImageView).setSelected(false)
        // Installed on every call. The handler reads prizeId and listener at click time, so later
        // changes to either take effect without rebinding.
        setOnClickListener(View.OnClickListener { onPrizeClick(it) })
    }

    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(@IdRes id: Int): View? {
        // Caches found views by id. A null result is not kept, so a missing id is searched again
        // each call.
        return viewCache.getOrPut(id) { findViewById<View>(id)?.also {  viewCache[id] = it } }
    }
}
