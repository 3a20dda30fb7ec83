/*
 * Result callback for endTheRound that only logs the result, or an error marker, to the debug file
 * log.
 */
package com.elnetro.widget

import callback.ResultCallback
import com.elnetro.utils.FileLog

class EndRoundCallback : ResultCallback<Int> {
    override fun onSuccess(result: Int?) {
        FileLog.getInstance().logDebug("endTheRound:$result")
    }

    override fun onError(e: Exception?) {
        FileLog.getInstance().logDebug("endTheRound: onError")
    }
}
