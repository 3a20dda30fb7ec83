/*
 * Handles each track change from LudoView by marking the pieces that share a location, then
 * picking the next step and closing the round. All game state comes in through Ref holders, and
 * .element is read when the callback runs, so the owner can update values after building the
 * listener.
 */
package com.elnetro.widget

import com.elnetro.R
import com.elnetro.domain.LudoGameInfoBean
import com.elnetro.widget.ludo.ChessPoint
import com.elnetro.widget.ludo.LudoView
import kotlin.jvm.internal.Ref

/**
 * 收到游戏进程数据的统一处理
 * */
class TracksChangedListener(private val sameLocation: Ref.ObjectRef<ArrayList<HashMap<String, Any>>?>,
                            private val ludoMainView: LudoMainView,
                            private val tracks: Ref.ObjectRef<ArrayList<Int>?>,
                            private val autoMove: Ref.BooleanRef,
                            private val moveResults: Ref.ObjectRef<ArrayList<HashMap<String, Any>>?>,
                            private val roundTime: Ref.LongRef,
                            private val roundType: Ref.IntRef,
                            private val roundLeft: Ref.IntRef
): LudoView.ChessClickListener {
    override fun onTracksChanged(grids: ChessPoint) {
            // A null or empty sameLocation skips the highlighting.
            sameLocation.element?.let {
                if (it.isNotEmpty()) {
                    // Each entry is parsed into piece info and mapped to a board point by its
                    // airportId and id, so two entries give two points.
                    val points = Array(it.size) { i ->
                        val info = ludoMainView.parseChessInfo(it[i])
                        ludoMainView.findChessPosition(info.airportId.toInt(), info.id.toInt())
                    }  //相同位置都可以被移动 标记出来


                    // tracks must hold at least one value here; its last value is passed as the
                    // track to show.
                    ludoMainView.findViewById<LudoView>(R.id.ludo).
                    showTrack(points, tracks.element!!.last())
                }
            }

        // With autoMove on, an offline player gets autoMoveWith(true) and an online one gets
        // showMoveResult. With it off, a request is made only when results exist.
        if (autoMove.element) {
            if (ludoMainView.mImOffline) {
                ludoMainView.autoMoveWith(autoMove.element)
            } else {
                ludoMainView.showMoveResult(
                    moveResults.element, roundTime.element, roundType.element
                )
            }
        } else {
            if (!moveResults.element.isNullOrEmpty()) {
                ludoMainView.autoMoveRequest()
            }
        }
        // This runs after every branch, even when moveResults is null.
        ludoMainView.endTheRound(moveResults.element, roundTime.element, roundLeft.element)
    }

}
