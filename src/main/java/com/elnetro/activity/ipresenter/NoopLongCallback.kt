/*
 * Takes a Long result or an error and ignores both.
 */
package com.elnetro.activity.ipresenter

import callback.ResultCallback

class NoopLongCallback : ResultCallback<Long> {

    override fun onSuccess(result: Long?) {
    }

    override fun onError(e: Exception) {
    }
}
