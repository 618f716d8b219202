/*
 * Immutable description of a chart grid as three lists: line segments plus the text items of the X
 * and Y legends, with value equality over all three.
 */
package app.chart;

import java.util.ArrayList;
import java.util.List;

import app.helpers.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ChartGrid {

    /**
     * The constructor stores the list references it receives, so changes made later through those
     * references show up in this grid's equals, hashCode and toString.
     */
    public final List<ChartGridLine> lines;
    public final List<ChartGridText> legendX;
    public final List<ChartGridText> legendY;

    public ChartGrid(List<ChartGridLine> lines, List<ChartGridText> legendX, List<ChartGridText> legendY) {
        this.lines = lines;
        this.legendX = legendX;
        this.legendY = legendY;
    }

    @Override
    public final int hashCode() {
        int result = this.lines.hashCode() * 31;
        // The legendX step is delegated to HashCombiner with the running value and multiplier 31,
        // and legendY's hash is then added with no further multiply.
        result = HashCombiner.combineHash(this.legendX, result, 31);
        return result + this.legendY.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartGrid)) {
            return false;
        } else {
            ChartGrid grid = (ChartGrid) other;
            // List equality is element by element in order, so the same legend items in a
            // different order make the grids unequal.
            if (!Intrinsics.areEqual(this.lines, grid.lines)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legendX, grid.legendX)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legendY, grid.legendY)) {
                return false;
            } else return true;
        }
    }

    @Override
    public final String toString() {
        return "ChartGrid(lines=" + this.lines + ", legendX=" + this.legendX + ", legendY=" + this.legendY + ")";
    }
}
