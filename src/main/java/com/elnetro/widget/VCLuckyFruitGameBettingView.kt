/*
 * Two small betting widgets for the lucky fruit game share this package.
 * VCLuckyFruitGameBettingView inflates a betting cell, fills its icon and multiplier from a
 * SlotPrizeBean, and shows a bet amount that falls back to "0". Clicks report the remembered prize
 * type to a listener.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.utils.ImageLoader

class VCLuckyFruitGameBettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0 ) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Set only from a non-null bean's type2. The click handler reads it at click time, so a later
     * setPrizeInfo changes what gets reported.
     */
    private var prizeType: Long? = null
    var listener: OnPrizeClickListener? = null
    init {
        inflate(context, R.layout.item_lucky_fruit_game_betting_view, this)
    }
    /**
     * A null bean leaves the icon and multiplier as they were, but it still zeroes the bet text
     * and replaces the click handler.
     */
    fun setPrizeInfo(prizeBean: SlotPrizeBean?) {
        if (prizeBean != null) {
            prizeType = prizeBean.type2
            ImageLoader.getInstance().loadCosImageSized(context,28,28, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_icon), prizeBean.icon)
            findViewById<TextView>(R.id.tv_multiple_layout).text = "X${prizeBean.multiply}"
        }

        findViewById<TextView>(R.id.tv_bet_layout).text = "0"
        setOnClickListener {
            var currentPrizeType = prizeType
            // Nothing fires while no type has been bound or the type is zero or negative. For
            // example, type2 = 0 gives a dead cell.
            if(currentPrizeType != null && currentPrizeType > 0){
                listener?.onPrizeClick(currentPrizeType)
            }
        }
    }
    fun setMyBet(bet: SlotPrizeBean?) {
        if(bet == null){
            findViewById<TextView>(R.id.tv_bet_layout).text = "0"
            return
        }
        // A total is shown only when it is positive and marked as the user's own. A total of 500
        // with isMyBetting false still shows "0".
        if(bet.totalBetCoin  > 0 && bet.isMyBetting){
            findViewById<TextView>(R.id.tv_bet_layout).text = "${bet.totalBetCoin}"
        }else{
            findViewById<TextView>(R.id.tv_bet_layout).text = "0"
        }
    }
    fun resetBetText(){
        findViewById<TextView>(R.id.tv_bet_layout).text = "0"
    }
    /**
     * Does the same as assigning the public listener property.
     */
    fun setPrizeClickListener(listener: OnPrizeClickListener?) {
        this.listener = listener
    }
    interface OnPrizeClickListener {
        fun onPrizeClick(prizeId: Long)
    }
}
