/*
 * Immutable value holder that bundles a chart's grid with its fill paths and two line paths, with
 * equality, hashing and text form all built field by field in declaration order.
 */
package app.chart;

import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class Chart {

    public final ChartGrid grid;
    public final ChartFillsPath fillPath;
    public final Path hsaPath;
    public final Path costsPath;

    public Chart(ChartGrid grid, ChartFillsPath fillPath, Path hsaPath, Path costsPath) {
        // Only the grid is null-checked here, so a null grid fails at construction while the three
        // path arguments are stored as given.
        Intrinsics.checkNotNullParameter(grid, "grid");
        this.grid = grid;
        this.fillPath = fillPath;
        this.hsaPath = hsaPath;
        this.costsPath = costsPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Chart)) {
            return false;
        } else {
            Chart chart = (Chart) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, and
            // the first differing field ends the comparison with false.
            if (!Intrinsics.areEqual(this.grid, chart.grid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fillPath, chart.fillPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hsaPath, chart.hsaPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.costsPath, chart.costsPath)) {
                return false;
            } else return true;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: with field hashes g, f, h, c the result is
        // ((g*31+f)*31+h)*31+c, and int overflow simply wraps.
        int result = this.grid.hashCode();
        result = 31 * result + this.fillPath.hashCode();
        result = 31 * result + this.hsaPath.hashCode();
        result = 31 * result + this.costsPath.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Chart(grid=" + this.grid + ", fillPath=" + this.fillPath + ", hsaPath=" + this.hsaPath + ", costsPath=" + this.costsPath + ")";
    }
}
