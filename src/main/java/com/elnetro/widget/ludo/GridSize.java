package com.elnetro.widget.ludo;

public class GridSize {

    private final int lastRow;
    private final int lastColumn;

    /**
     * Keeps zero-based last indices; the counts add 1 back. A count of 0 stores -1.
     */
    public GridSize(int rowCount, int columnCount) {
        // stored as zero-based indices
        lastRow = rowCount - 1;
        lastColumn = columnCount - 1;
    }

    public int getLastRow() {
        return lastRow;
    }

    public int getRowCount() {
        return lastRow + 1;
    }

    public int getLastColumn() {
        return lastColumn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GridSize gridSize = (GridSize) o;
        // Two sizes are equal when both dimensions match.
        return lastRow == gridSize.lastRow && lastColumn == gridSize.lastColumn;
    }

    @Override
    public int hashCode() {
        return 31 * lastRow + lastColumn;
    }

    public int getColumnCount() {
        return lastColumn + 1;
    }

    /**
     * The ludo code names a piece by GridSize(airport, slot): the airport is the row count.
     */
    public int getAirportId() {
        return getRowCount();
    }

    /**
     * The piece's 1-based slot in its airport: the column count.
     */
    public int getIndex() {
        return getColumnCount();
    }
}
