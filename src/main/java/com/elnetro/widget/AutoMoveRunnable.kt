/*
 * When run, moves the first chess in mICanMoveChess by dice through chooseMove, and does nothing
 * if that list is empty.
 */
package com.elnetro.widget

import com.elnetro.domain.LudoGameInfoBean

class AutoMoveRunnable(
    private val view: LudoMainView,
    private val dice: Int
) : Runnable {
    override fun run() {
        if (view.mICanMoveChess.isNotEmpty()) {
            view.chooseMove(
                (view.mICanMoveChess[0] as LudoGameInfoBean.ChessInfo).id, dice.toLong(), null
            )
        }
    }
}
