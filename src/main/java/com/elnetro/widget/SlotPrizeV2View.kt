/*
 * Shows one fruit machine prize cell. setPrizeInfo loads the icon, spells the multiplier (such as
 * x3) as a row of digit images and installs a click handler. setMyBet shows or hides a mask that
 * spells out the player's bet as digit images. Both digit rows are rebuilt from scratch by the two
 * render methods, which add one ImageView per character to a LinearLayout. setPrizeInfo always
 * hides the mask, so setMyBet must run after it for a bet to stay visible.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.elnetro.R
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.ImageLoader

/**
 *
 * 水果机
 */
class SlotPrizeV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var listener: PrizeClickListener? = null
    /**
     * Holds the last non-null prize id. The click handler reads it at click time, so a later
     * setPrizeInfo call changes where clicks go.
     */
    var prizeId: Long? = null
    private val viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.item_slot_prize_view_v2, this)
    }

    fun setPrizeInfo(prize: SlotPrizeBean?) {
        if (prize != null) {
            prizeId = prize.id
            ImageLoader.getInstance().loadCosImageSized(context,
                35,
                35,
                R.drawable.trancolor,
                findCachedView(R.id.iv_icon) as ImageView,
                prize.icon)
            //设置x图片
            renderMultipleDigits("x" + prize.multiply)
        }
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
        // Each call installs a fresh handler in place of the last. Only ids above 0 are passed to
        // listener, so null, 0 and negative ids are ignored.
        setOnClickListener {
            prizeId?.let { prizeId ->
                if (prizeId > 0) {
                    listener?.onPrizeClicked(prizeId)
                }
            }
        }
    }

    /**
     * The receiver is this view, so findViewById searches the inflated layout. A missing id is not
     * cached, and the callers' non-null casts would then throw.
     */
    private fun View.findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun hideBetMask() {
        (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
    }

    /**
     * Sets only the selected state of iv_state. How that looks depends on the layout's drawable.
     */
    fun setItemSelected(selected: Boolean) {
        (findCachedView(R.id.iv_state) as ImageView).isSelected = selected
    }

    /**
     * The mask is shown only for a non-null bean with totalBetCoin above 0 and isMyBetting true.
     * For example, totalBetCoin 0 with isMyBetting true hides it.
     */
    fun setMyBet(bean: SlotPrizeBean?) {
        if (bean == null) {
            (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.GONE
        } else {
            if (bean.totalBetCoin > 0 && bean.isMyBetting) {
                (findCachedView(R.id.rl_bet_mask) as RelativeLayout).visibility = View.VISIBLE
                // For totalBetCoin 250 the text is 250, and renderBetDigits adds three images:
                // betting_2, betting_5 and betting_0.
                renderBetDigits(bean.totalBetCoin.toString())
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

    /**
     * Takes a string such as x12 and produces three images in order: the x sign, then 1, then 2.
     */
    private fun renderMultipleDigits(multiple: String) {
        val rootGroup = findCachedView(R.id.tv_multiple_layout) as LinearLayout
        // Clearing first stops digits from an earlier call from piling up in front of the new
        // ones.
        rootGroup.removeAllViews()
        var i = 0
        // This is the last valid index. For an empty string it is -1, so the loop never runs and
        // the row stays empty.
        val length = multiple.length - 1
        while (i <= length) {
            // Width and height come from 13.5 and 16.5 through DensityUtils.dp2px and become each
            // image's layout size, so every character takes the same slot.
            val w = DensityUtils.dp2px(context, 13.5f)
            val h = DensityUtils.dp2px(context, 16.5f)
            // A one-character slice at index i, compared as a string against each branch below.
            val e = multiple.substring(i, i + 1)
            val img = ImageView(context)
            img.layoutParams = LinearLayout.LayoutParams(w, h)
            if (e == "0") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_0,
                    img)
            } else if (e == "1") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_1,
                    img)
            } else if (e == "2") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_2,
                    img)
            } else if (e == "3") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_3,
                    img)
            } else if (e == "4") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_4,
                    img)
            } else if (e == "5") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_5,
                    img)
            } else if (e == "6") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_6,
                    img)
            } else if (e == "7") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_7,
                    img)
            } else if (e == "8") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_8,
                    img)
            } else if (e == "9") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_9,
                    img)
            } else if (e == "x") {
                //乘数
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_fruit_num_x,
                    img)
            }
            // The image is added even when no branch matched, so any other character leaves an
            // empty slot of the same size.
            rootGroup.addView(img)
            i++
        }
    }


    /**
     * Uses the same per-character scheme as renderMultipleDigits, but with the betting drawables
     * and smaller slots from 10 and 13.5. It has no x branch, so an x here would give an empty
     * slot.
     */
    private fun renderBetDigits(bet: String) {
        val rootGroup = findCachedView(R.id.tv_bet_layout) as LinearLayout
        // Clears digits left from a previous bet before rebuilding.
        rootGroup.removeAllViews()
        var i = 0
        val length = bet.length - 1
        while (i <= length) {
            val w = DensityUtils.dp2px(context, 10f)
            val h = DensityUtils.dp2px(context, 13.5f)
            val e = bet.substring(i, i + 1)
            val img = ImageView(context)
            img.layoutParams = LinearLayout.LayoutParams(w, h)
            if (e == "0") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_0,
                    img)
            } else if (e == "1") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_1,
                    img)
            } else if (e == "2") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_2,
                    img)
            } else if (e == "3") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_3,
                    img)
            } else if (e == "4") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_4,
                    img)
            } else if (e == "5") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_5,
                    img)
            } else if (e == "6") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_6,
                    img)
            } else if (e == "7") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_7,
                    img)
            } else if (e == "8") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_8,
                    img)
            } else if (e == "9") {
                ImageLoader.getInstance().loadResourceId(context,
                    R.drawable.peplive_fruit_machine_betting_9,
                    img)
            }
            // Each character adds one image, whether or not it matched, so the row holds
            // bet.length images.
            rootGroup.addView(img)
            i++
        }
    }

}
