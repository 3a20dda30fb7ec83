/*
 * Applies a game info result to the lucky fruit dialog: it writes the profit into tv_income_today
 * and, when reloadOptions is true, stores bettingCoin on the dialog before it loads coin options.
 */
package com.elnetro.activity.dialog

import android.widget.TextView
import com.elnetro.R
import com.elnetro.service.IForestService
import callback.ResultCallback

internal class ProfitInfoCallback(private val reloadOptions: Boolean, private val dialog: LuckyFruitGameDialog) : ResultCallback<IForestService.GameInfo?> {
    override fun onSuccess(result: IForestService.GameInfo?) {
        if (result != null) {
            if (reloadOptions) {
                dialog.bettingCoin = (result.bettingCoin)
            }
            val tvIncomeToday = dialog.findViewById<TextView>(R.id.tv_income_today)
            tvIncomeToday.text = result.profit.toString()
        }
        // Runs even for a null result, as onError does, so coin options still load after an empty
        // or failed request.
        if (reloadOptions) {
        dialog.loadCoinOptions()
        }
    }

    override fun onError(e: Exception?) {
        if (reloadOptions) {
        dialog.loadCoinOptions()
        }
    }
}
