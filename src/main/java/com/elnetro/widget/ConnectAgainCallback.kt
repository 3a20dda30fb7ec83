/*
 * Result callback for connectAgain that only writes the result, or an error marker, to the debug
 * file log.
 */
package com.elnetro.widget

import callback.ResultCallback
import com.elnetro.utils.FileLog

class ConnectAgainCallback : ResultCallback<Int> {
    override fun onSuccess(result: Int?) {
        FileLog.getInstance().logDebug("connectAgain: $result")
        when (result) {
        }
    }

    override fun onError(e: Exception?) {
        FileLog.getInstance().logDebug("connectAgain: onError")
    }
}
