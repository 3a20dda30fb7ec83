package com.elnetro.widget.ludo;

/**
 * A cell of the ludo board, by column and row (0 to 14).
 */
public class ChessPoint {

    public final int column;
    public final int row;

    public ChessPoint(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
