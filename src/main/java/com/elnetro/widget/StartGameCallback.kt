/*
 * Start-game reply handler: result 1 resets the game and hides the view, while other results and
 * errors do nothing.
 */
package com.elnetro.widget

import android.view.View
import callback.ResultCallback

class StartGameCallback(private val view: LudoMainView) : ResultCallback<Int> {
    override fun onSuccess(result: Int?) {
        when (result) {
            1 -> {
                view.resetGame()
                view.visibility = View.GONE
            }
        }
    }

    override fun onError(e: Exception?) {}
}
