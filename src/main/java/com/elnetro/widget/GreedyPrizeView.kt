/*
 * Displays one prize item: its icon, multiplier text, an optional hot badge, a selection marker,
 * and a mask showing the player's own bet. setPrizeInfo fills the item from a SlotPrizeBean, hides
 * the mask, stores prizeId and installs the click handler. setMyBet later shows or hides the mask
 * from a bean of the same type. A click passes the stored id to listener.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.utils.ImageLoader
import kotlinx.android.synthetic.main.item_greedy_prize_view.view.*

class GreedyPrizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    var listener: OnPrizeClickListener? = null
    // Written by setPrizeInfo; clicks are forwarded only while it is non-null and above zero.
    var prizeId: Long? = null

    init {
        View.inflate(context, R.layout.item_greedy_prize_view, this)
    }

     private fun setBetText(text: String) {
        tv_bet_layout.text=text
    }

    private fun setMultipleText(text: String) {
        tv_multiple_layout.text= String.format(context.getString(R.string.greedy_game_times),text)
    }

    fun hideBetMask() {
        rl_bet_mask.visibility=View.GONE
    }

    // Only state 1 shows the badge; any other value hides it and loads trancolor into it.
    fun setHotState(state: Int) {
        if (state==1){
            hot_icon.visibility=View.VISIBLE
            ImageLoader.getInstance().loadResourceId(context, R.drawable.new_fruit_game_hot_icon, hot_icon)
        }else{
            hot_icon.visibility=View.GONE
            ImageLoader.getInstance().loadResourceId(context, R.drawable.trancolor, hot_icon)
        }
    }

    fun setItemSelected(selected:Boolean){
        if (selected){
            iv_state.visibility= View.VISIBLE
        }else{
            iv_state.visibility= View.GONE
        }
    }

    fun setMyBet(bean: SlotPrizeBean?) {
        if (bean == null) {
            rl_bet_mask.visibility=View.GONE
        } else {
            // The mask shows only for a positive total with isMyBetting set: totalBetCoin 500
            // shows "500", and 0 hides it.
            if (bean.totalBetCoin>0&&bean.isMyBetting) {
                rl_bet_mask.visibility= View.VISIBLE
                setBetText(bean.totalBetCoin.toString())
            } else {
                rl_bet_mask.visibility= View.GONE
            }
        }
    }

    fun setPrizeClickListener(l: OnPrizeClickListener?) {
        listener=l
    }
    // A null bean keeps the old icon, text and prizeId, but this still hides the mask and resets
    // the click handler.
    fun setPrizeInfo(bean: SlotPrizeBean?) {
        if (bean!=null){
            prizeId=bean.id
            ImageLoader.getInstance().loadCosImageSized(context,46,46,R.drawable.trancolor,iv_icon, bean.icon)
            setMultipleText(bean.multiply.toString())
            if (bean.isHot==1){
                hot_icon.visibility=View.VISIBLE
                ImageLoader.getInstance().loadResourceId(context, R.drawable.new_fruit_game_hot_icon, hot_icon)
            }else{
                hot_icon.visibility=View.GONE
                ImageLoader.getInstance().loadResourceId(context, R.drawable.trancolor, hot_icon)
            }
        }
        rl_bet_mask.visibility=View.GONE
        // prizeId and listener are read at click time, so later changes to either apply without
        // calling this again.
        setOnClickListener {
            if (prizeId!=null&& prizeId!!>0){
                listener?.onPrizeClick(prizeId!!)
            }
        }
    }

    interface OnPrizeClickListener {
        fun onPrizeClick(prizeId: Long)
    }

}
