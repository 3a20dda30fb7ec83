package com.elnetro.activity.ipresenter

/**
 * Ignores both the result and the error, for calls whose outcome is not needed.
 */
class NoopLongCallback : ApiCallbacks.ResultCallback<Long> {

    override fun onSuccess(result: Long?) {
    }

    override fun onError(e: Exception) {
    }
}
