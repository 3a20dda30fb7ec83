/*
 * Handles the ready-status reply by its result code, and ignores errors and any unlisted code.
 */
package com.elnetro.widget

import android.view.View
import callback.ResultCallback

class ReadyStatusCallback(private val view: LudoMainView) : ResultCallback<Int> {
    override fun onSuccess(result: Int?) {
        // Code 1 clears mImReady, hides the view and resets the game, while codes 2 and 4 only
        // show toasts.
        when (result) {
            1 -> {
                view.mImReady = false
                view.visibility = View.GONE
                view.resetGame()
            }

            2 -> {
                view.showToast("game have not ready")
            }

            4 -> {
                view.showToast("have not join")
            }
        }
    }

    override fun onError(e: Exception?) {}
}
