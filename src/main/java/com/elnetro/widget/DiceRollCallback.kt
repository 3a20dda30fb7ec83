/*
 * Handles dice dialog events: the countdown ending marks the player offline, and each result is
 * auto-moved, dropped, or added to mDiceList.
 */
package com.elnetro.widget

import com.elnetro.activity.dialog.DiceDialog
import kotlin.jvm.internal.Ref

class DiceRollCallback(
    private val view: LudoMainView,
    private val roundId: Ref.LongRef,
    private val autoMove: Ref.BooleanRef
) : DiceDialog.DiceListener {
    override fun onCountdownFinished() {
        view.mImOffline = true
        view.mMyAvatar?.setOffline(true)
    }

    override fun onDiceResult(dice: Int) {
        if (dice < 1) return
        // A first roll that is not 6 is moved automatically after 800 ms when exactly one chess
        // can move, and dropped when none can.
        if (view.mDiceList.size == 0 && dice != 6) {
            if (view.mICanMoveChess.size == 1) {
                view.mHandler?.postDelayed(AutoMoveRunnable(view, dice), 800L)
                return
            } else if (view.mICanMoveChess.isEmpty()) {
                return
            }
        } else if (view.mICanMoveChess.size == 0 && dice != 6) {
            return
        }
        view.addDiceView(dice, roundId.element)
        view.mDiceList.add(dice)
        // Offline rolls other than 6 clear the stored dice and move automatically at once.
        if (view.mImOffline && dice != 6 && view.mICanMoveChess.isNotEmpty()) {
            view.mLlMyDice?.removeAllViews()
            view.mDiceList.clear()
            view.autoMoveWith(autoMove.element)
        }
    }
}
