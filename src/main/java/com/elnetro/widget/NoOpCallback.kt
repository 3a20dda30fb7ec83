/*
 * Result callback that ignores both success and error.
 */
package com.elnetro.widget

import callback.ResultCallback

class NoOpCallback : ResultCallback<Int> {
    override fun onSuccess(result: Int?) {}
    override fun onError(e: Exception?) {}
}
