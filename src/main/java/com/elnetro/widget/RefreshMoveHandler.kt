/*
 * Chess-click listener that TrackChessClickHandler passes to setChessPositions after trodden chess
 * are moved. It runs the same move step as ChessClickHandler, then ends the round with no
 * game-over check.
 */
package com.elnetro.widget

import com.elnetro.widget.ludo.GridSize
import com.elnetro.widget.ludo.LudoView
import kotlin.jvm.internal.Ref

class RefreshMoveHandler(
    private val autoMove: Ref.BooleanRef,
    private val view: LudoMainView,
    private val moveList: Ref.ObjectRef<ArrayList<HashMap<String, Any>>>,
    private val roundId: Ref.LongRef,
    private val moveIndex: Ref.IntRef,
    private val endStep: Ref.IntRef
) : LudoView.ChessClickListener {
    override fun onChessClicked(gridSize: GridSize) {
        // Each Ref is read at click time, so values set after construction are used.
        if (autoMove.element) {
            if (view.mImOffline) {
                view.autoMoveWith(autoMove.element)
            } else {
                view.showMoveResult(moveList.element, roundId.element, moveIndex.element)
            }
        } else if (moveList.element != null && moveList.element!!.isNotEmpty()) {
            view.autoMoveRequest()
        }
        // Runs on every click, after the move step.
        view.endTheRound(moveList.element, roundId.element, endStep.element)
    }
}
