/*
 * Chess-click listener that reads its shared Ref holders when a click arrives, so it sees values
 * set after it was built. Each click first runs a move step, then either shows game over or ends
 * the round.
 */
package com.elnetro.widget

import com.elnetro.widget.ludo.GridSize
import com.elnetro.widget.ludo.LudoView
import kotlin.jvm.internal.Ref

class ChessClickHandler(
    private val autoMove: Ref.BooleanRef,
    private val view: LudoMainView,
    private val moveList: Ref.ObjectRef<ArrayList<HashMap<String, Any>>>,
    private val roundId: Ref.LongRef,
    private val moveIndex: Ref.IntRef,
    private val gameOver: Ref.BooleanRef,
    private val endStep: Ref.IntRef
) : LudoView.ChessClickListener {
    override fun onChessClicked(gridSize: GridSize) {
        // Offline players move locally through autoMoveWith; online players see moveList at
        // moveIndex through showMoveResult.
        if (autoMove.element) {
            if (view.mImOffline) {
                view.autoMoveWith(autoMove.element)
            } else {
                view.showMoveResult(moveList.element, roundId.element, moveIndex.element)
            }
        } else if (moveList.element != null && moveList.element!!.isNotEmpty()) {
            view.autoMoveRequest()
        }
        // Runs after whichever move branch ran above, and gameOver picks between the two calls.
        if (gameOver.element) view.showGameOverView() else view.endTheRound(
            moveList.element,
            roundId.element,
            endStep.element
        )
    }
}
