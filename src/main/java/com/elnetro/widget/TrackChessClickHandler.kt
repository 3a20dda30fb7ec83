/*
 * Chess-click listener that completes the visual effects of a move in order. If beTreadedChess has
 * entries, it marks them in mJoinList, moves them to their grid positions, hands the rest to a
 * RefreshMoveHandler and returns early. Otherwise it runs the move step, draws a track for chess
 * sharing a location, shows the move result when online and ends the round.
 */
package com.elnetro.widget

import com.elnetro.R
import com.elnetro.domain.LudoGameInfoBean
import com.elnetro.widget.ludo.GridSize
import com.elnetro.widget.ludo.LudoView
import kotlin.jvm.internal.Ref

class TrackChessClickHandler(
    private val beTreadedChess: Ref.ObjectRef<ArrayList<HashMap<String, Any>>>,
    private val view: LudoMainView,
    private val autoMove: Ref.BooleanRef,
    private val moveList: Ref.ObjectRef<ArrayList<HashMap<String, Any>>>,
    private val sameLocation: Ref.ObjectRef<ArrayList<HashMap<String, Any>>>,
    private val tracks: Ref.ObjectRef<ArrayList<Int>>,
    private val roundId: Ref.LongRef,
    private val moveIndex: Ref.IntRef,
    private val endStep: Ref.IntRef
) : LudoView.ChessClickListener {
    override fun onChessClicked(gridSize: GridSize) {
        var e: LudoGameInfoBean.ChessInfo
        var beTreadedChessPosition: GridSize
        // Each trodden entry is parsed, flagged with chessStatus 1 in its owner's chess list, and
        // mapped to a GridSize at the same index.
        if (beTreadedChess.element != null && beTreadedChess.element!!.isNotEmpty()) {
            val e_beTreadedChess: Array<GridSize?> = arrayOfNulls(beTreadedChess.element!!.size)
            var index = 0
            while (index < beTreadedChess.element!!.size) {
                e = view.parseChessInfo(beTreadedChess.element!![index])
                if (view.mJoinList.isNotEmpty()) {
                    // Only the first player owning this airport is searched
                    l1@ for (i in view.mJoinList.indices) {
                        if ((view.mJoinList[i]).airportId == e.airportId) {
                            for (chess in view.mJoinList[i].flightChessInfoList) {
                                if (chess.id == e.id) {
                                    chess.chessStatus = 1
                                    break@l1
                                }
                            }
                            break@l1
                        }
                    }
                }
                beTreadedChessPosition = view.findChessPosition(e.airportId.toInt(), e.id.toInt())
                e_beTreadedChess[index] = beTreadedChessPosition
                index++
            }
            (view.findViewCached(R.id.ludo) as LudoView).setChessPositions(
                e_beTreadedChess,
                RefreshMoveHandler(autoMove, view, moveList, roundId, moveIndex, endStep)
            )
            // Returning here leaves the move step and the end of the round to the
            // RefreshMoveHandler passed to setChessPositions.
            return
        }
        // Unlike ChessClickHandler, an online player with autoMove set does nothing here;
        // showMoveResult runs further down instead.
        if (autoMove.element) {
            if (view.mImOffline) {
                view.autoMoveWith(autoMove.element)
            }
        } else if (moveList.element != null && moveList.element!!.isNotEmpty()) {
            view.autoMoveRequest()
        }
        // A track is drawn only when two or more chess share the location; for example, size 2
        // draws and size 1 skips.
        if (sameLocation.element != null && sameLocation.element!!.isNotEmpty() && sameLocation.element!!.size > 1) {
            val e_sameLocation: Array<GridSize?> = arrayOfNulls(sameLocation.element!!.size)
            for (i in sameLocation.element!!.indices) {
                e = view.parseChessInfo(sameLocation.element!![i])
                beTreadedChessPosition = view.findChessPosition(e.airportId.toInt(), e.id.toInt())
                e_sameLocation[i] = beTreadedChessPosition
            }
            // Uses the last value in tracks, so tracks [4, 9] gives 9; tracks must not be empty
            // here.
            val position = tracks.element.size - 1
            (view.findViewCached(R.id.ludo) as LudoView).showTrack(e_sameLocation, tracks.element[position] as Int)
        }
        // Offline players skip showMoveResult, and every path that reaches this point then ends
        // the round.
        if (!view.mImOffline) view.showMoveResult(
            moveList.element,
            roundId.element,
            moveIndex.element
        )
        view.endTheRound(moveList.element, roundId.element, endStep.element)
    }
}
