/*
 * Renders one betting tile of the colour-turn game. It shows a colour image picked by the config's
 * animalId, the player's own bet and the pot for that colour, and a marker when the player has bet
 * on it. setPrizeInfo binds the tile and installs the click handler, while setMyBet and
 * resetBetLabels refresh the labels as bets change. Taps are forwarded to PrizeClickListener with
 * the stored prizeId, so setPrizeInfo has to run before any tap is reported.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.ColorGameConfigModel

class ColorsTurnGamePrizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Taken from animalId in setPrizeInfo. It stays null until a non-null config arrives, and the
     * click handler ignores taps while it is null or not positive.
     */
    var prizeId: Int? = null
    var listener: PrizeClickListener? = null


    init {
        View.inflate(context, R.layout.item_colors_turn_game_prize_view, this)
    }

    fun setPrizeInfo(prizeInfo: ColorGameConfigModel?) {
        if (prizeInfo != null) {
            prizeId = prizeInfo.animalId
            findViewById<ImageView>(R.id.my_bet_select).visibility = View.GONE

            // Each label is the localized prefix, a colon and the count, so a freshly bound tile
            // reads prefix:0 for both bet and pot.
            findViewById<TextView>(R.id.tv_bet_layout).text = context.getString(R.string.colors_turn_game_my) + ":" + 0
            findViewById<TextView>(R.id.tv_pot_layout).text = context.getString(R.string.colors_turn_game_pot) + ":" + 0
            // Ids 1 to 6 each map to one colour drawable; any other id leaves the image the layout
            // already shows.
            when (prizeInfo.animalId) {
                1 -> findViewById<ImageView>(R.id.my_bet_item_iv).setImageResource(R.drawable.color_item_yellow)
                2 -> findViewById<ImageView>(R.id.my_bet_item_iv).setImageResource(R.drawable.color_item_white)
                3 -> findViewById<ImageView>(R.id.my_bet_item_iv).setImageResource(R.drawable.color_item_pink)
                4 -> findViewById<ImageView>(R.id.my_bet_item_iv).setImageResource(R.drawable.color_item_blue)
                5 -> findViewById<ImageView>(R.id.my_bet_item_iv).setImageResource(R.drawable.color_item_red)
                6 -> findViewById<ImageView>(R.id.my_bet_item_iv).setImageResource(R.drawable.color_item_green)
                else -> {
                }
            }
        }
        // The handler is installed even when prizeInfo is null, and in that case a prizeId from an
        // earlier call, if any, still decides the click.
        this.setOnClickListener { v ->
            if (prizeId != null) {
                if (prizeId!! > 0) {
                    listener?.onPrizeClick(prizeId!!)
                }
            }
        }
    }

    fun setMyBet(prizeInfo: ColorGameConfigModel?) {
        findViewById<ImageView>(R.id.my_bet_select).visibility = View.GONE
        if (prizeInfo == null) {
            findViewById<TextView>(R.id.tv_bet_layout).text = context.getString(R.string.colors_turn_game_my) + ":" + 0
            findViewById<TextView>(R.id.tv_pot_layout).text = context.getString(R.string.colors_turn_game_pot) + ":" + 0
        } else {
            findViewById<TextView>(R.id.tv_bet_layout).text = context.getString(R.string.colors_turn_game_my) + ":" + prizeInfo.myTotalBetCoin
            findViewById<TextView>(R.id.tv_pot_layout).text = context.getString(R.string.colors_turn_game_pot) + ":" + prizeInfo.totalBetCoin
            // The marker shows only for a positive personal bet. It is hidden at the top of the
            // method, so a bet that drops back to 0 hides it again.
            if (prizeInfo.myTotalBetCoin > 0) {
                findViewById<ImageView>(R.id.my_bet_select).visibility = View.VISIBLE
            }
        }

    }


    /**
     * listener is also a public var, so this setter and direct assignment have the same effect;
     * null stops click reporting.
     */
    fun setPrizeClickListener(listener: PrizeClickListener?) {
        this.listener = listener
    }

    fun resetBetLabels() {
        findViewById<ImageView>(R.id.my_bet_select).visibility = View.GONE
        findViewById<TextView>(R.id.tv_bet_layout).text = context.getString(R.string.colors_turn_game_my) + ":" + 0
        findViewById<TextView>(R.id.tv_pot_layout).text = context.getString(R.string.colors_turn_game_pot) + ":" + 0
    }

    interface PrizeClickListener {
        fun onPrizeClick(prizeId: Int)
    }

}
