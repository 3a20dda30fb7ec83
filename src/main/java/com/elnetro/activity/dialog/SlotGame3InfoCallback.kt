/*
 * Shows the slot dialog's game info: it writes the prize pool and today's profit into their views.
 * When fromHistory is true, it also restores the bet amount and then calls loadCoinConfig, whether
 * the request succeeded or failed.
 */
package com.elnetro.activity.dialog

import android.widget.TextView
import com.elnetro.R
import com.elnetro.service.IForestService
import callback.ResultCallback

class SlotGame3InfoCallback(
    private val fromHistory: Boolean,
    private val dialog: SlotGameDialog
) : ResultCallback<IForestService.GameInfo> {

    override fun onSuccess(gameInfo: IForestService.GameInfo?) {
        if (gameInfo != null) {
            if (fromHistory) {
                dialog.betCoin = gameInfo.getBettingCoin()
            }
            dialog.findViewById<TextView>(R.id.tv_prize_num)!!.setText(gameInfo.getPool().toString())
            dialog.findViewById<TextView>(R.id.tv_income_today)!!.setText(gameInfo.getProfit().toString())
        }
        // This runs even when gameInfo is null, so the coin config still loads.
        if (fromHistory) {
            dialog.loadCoinConfig()
        }
    }

    override fun onError(e: Exception?) {
        if (fromHistory) {
            dialog.loadCoinConfig()
        }
    }
}
