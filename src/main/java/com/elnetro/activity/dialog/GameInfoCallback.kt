package com.elnetro.activity.dialog

import android.widget.TextView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.service.IForestService

/**
 * When isBetting is true, the bet coin is applied and loadCoinConfigs runs on both success and
 * error.
 */
class GameInfoCallback internal constructor(private val isBetting: Boolean, private val dialog: FoodFerrisWheelDialog) : ResultCallback<IForestService.GameInfo> {
    override fun onSuccess(result: IForestService.GameInfo?) {
        result?.apply {
            if (isBetting) {
                dialog.setSelectedCoinValue(bettingCoin)
            }
            dialog.findViewById<TextView>(R.id.tv_income_today)!!.text = profit.toString()
        }
        // This runs even when result is null, so a betting refresh is never skipped.
        if(isBetting) {
            dialog.loadCoinConfigs()
        }
    }

    override fun onError(e: Exception?) {
        if(isBetting) {
            dialog.loadCoinConfigs()
        }
    }

}
