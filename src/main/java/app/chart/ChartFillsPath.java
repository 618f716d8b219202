/*
 * Immutable pair of background paths for the savings-need and savings-excess fill areas, compared,
 * hashed and printed field by field.
 */
package app.chart;

import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class ChartFillsPath {

    public final Path savingsNeedBackground;
    public final Path savingsExcessBackground;

    public ChartFillsPath(Path savingsNeedBackground, Path savingsExcessBackground) {
        this.savingsNeedBackground = savingsNeedBackground;
        this.savingsExcessBackground = savingsExcessBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartFillsPath)) {
            return false;
        } else {
            final ChartFillsPath path = (ChartFillsPath) other;
            // Both paths are compared with null-tolerant equality, so two instances whose paths
            // are both null are equal.
            if (!Intrinsics.areEqual(this.savingsNeedBackground, path.savingsNeedBackground)) {
                return false;
            } else if (!Intrinsics.areEqual(this.savingsExcessBackground, path.savingsExcessBackground)) {
                return false;
            } else return true;
        }
    }

    @Override
    public final int hashCode() {
        // Two-field form of the 31 fold: need*31 + excess, so hashes 2 and 5 give 67, while
        // swapping them gives 157, keeping the order of the two fields significant.
        final int result = this.savingsNeedBackground.hashCode() * 31;
        return result + this.savingsExcessBackground.hashCode();
    }

    @Override
    public final String toString() {
        return "ChartFillsPath(savingsNeedBackground=" + this.savingsNeedBackground + ", savingsExcessBackground=" + this.savingsExcessBackground + ")";
    }
}
