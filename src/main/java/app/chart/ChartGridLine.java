/*
 * Immutable line segment given by its start and stop coordinates as floats, with value equality,
 * hashing and text form over all four.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

public final class ChartGridLine {

    public final float startX;
    public final float startY;
    public final float stopX;
    public final float stopY;

    public ChartGridLine(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartGridLine)) {
            return false;
        } else {
            ChartGridLine line = (ChartGridLine) other;
            // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which differs from primitive comparison.
            if (Float.compare(this.startX, line.startX) != 0) {
                return false;
            } else if (Float.compare(this.startY, line.startY) != 0) {
                return false;
            } else if (Float.compare(this.stopX, line.stopX) != 0) {
                return false;
            } else if (Float.compare(this.stopY, line.stopY) != 0) {
                return false;
            } else return true;
        }
    }

    @Override
    public final int hashCode() {
        // floatToIntBits maps every NaN to one bit pattern and keeps 0.0f and -0.0f distinct,
        // matching Float.compare in equals so that equal lines always hash alike.
        int result = Float.floatToIntBits(this.startX);
        result = 31 * result + Float.floatToIntBits(this.startY);
        result = 31 * result + Float.floatToIntBits(this.stopX);
        return 31 * result + Float.floatToIntBits(this.stopY);
    }

    @Override
    public final String toString() {
        return "ChartGridLine(startX=" + this.startX + ", startY=" + this.startY + ", stopX=" + this.stopX + ", stopY=" + this.stopY + ")";
    }
}
