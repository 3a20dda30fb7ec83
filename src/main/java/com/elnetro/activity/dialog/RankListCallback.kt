/*
 * Receives a rank list result. On success it steps through at most the first three entries of a
 * non-empty list without changing anything, and errors are ignored.
 */
package com.elnetro.activity.dialog

import callback.ResultCallback
import com.elnetro.service.IForestService

class RankListCallback internal constructor() : ResultCallback<List<IForestService.RankBean>> {
    override fun onSuccess(result: List<IForestService.RankBean>?) {

        if (result?.isNotEmpty() == true) {
            for (i in result.indices) {
                if (i == 3) {
                    break
                }
            }
        }
    }

    override fun onError(e: Exception?) {
    }
}
