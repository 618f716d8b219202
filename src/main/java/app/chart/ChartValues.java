/*
 * Immutable pair of axis labels and an integer y maximum, with value equality, hashing and text
 * form.
 */
package app.chart;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartValues {
    public final List<String> labels;
    public final int yMax;

    /**
     * Takes yMax first and then a raw List, the reverse of the field order, so the label element
     * type is not checked when the object is created.
     */
    public ChartValues(int yMax, List labels) {
        this.labels = labels;
        this.yMax = yMax;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartValues)) {
            return false;
        } else {
            ChartValues values = (ChartValues) other;
            if (!Intrinsics.areEqual(this.labels, values.labels)) {
                return false;
            } else if (this.yMax != values.yMax) {
                return false;
            } else return true;
        }
    }

    @Override
    public final int hashCode() {
        // Label-list hash times 31 plus yMax: a list hashing to 1 with yMax 100 gives 131.
        return this.labels.hashCode() * 31 + this.yMax;
    }

    @Override
    public final String toString() {
        return "ChartValues(labels=" + this.labels + ", yMax=" + this.yMax + ")";
    }
}
