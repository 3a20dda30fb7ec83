/*
 * Renders one prize slot of the lucky fruit game. It picks a background by prize id, loads the
 * icon and keeps a selection marker that callers toggle.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.elnetro.R
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.utils.ImageLoader

class VCLuckyFruitGamePrizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0 ) : RelativeLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.item_lucky_fruit_game_prize_view, this)
    }
    /**
     * Stays null until a non-null bean is bound.
     */
    var prizeId: Long? = null
    fun setPrizeInfo(prizeBean: SlotPrizeBean?) {
        if (prizeBean != null) {
            prizeId = prizeBean.id
            // Id 7 gets the small background, id 15 the big one, and every other id gets the item
            // background.
            if(prizeId == 7L){
                this.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bg_lucky_fruit_game_prize_small)
            }else if(prizeId == 15L){
                this.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bg_lucky_fruit_game_prize_big)
            }else{
                this.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bg_lucky_fruit_game_prize_item)
            }
            ImageLoader.getInstance().loadWithError(context, prizeBean.icon, R.drawable.trancolor, findViewById<ImageView>(R.id.iv_icon))
            // Each new bind clears any earlier selection, so callers must call setItemSelected
            // again afterwards. A null bean leaves the marker as it was.
            this.findViewById<ImageView>(R.id.iv_state).visibility = View.GONE
        }
    }
    fun setItemSelected(selected: Boolean) {
        if(selected){
            this.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
        }else{
            this.findViewById<ImageView>(R.id.iv_state).visibility = View.GONE
        }
    }
}
