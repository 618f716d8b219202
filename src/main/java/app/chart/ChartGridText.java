/*
 * Immutable text label placed at an x, y position, with value equality, hashing and text form over
 * the string and both coordinates.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

public final class ChartGridText {

    public final String text;
    public final float x;
    public final float y;

    public ChartGridText(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartGridText)) {
            return false;
        } else {
            ChartGridText text = (ChartGridText) other;
            // The string is compared first with null-tolerant equality, then each coordinate with
            // Float.compare, so NaN coordinates match.
            if (!Intrinsics.areEqual(this.text, text.text)) {
                return false;
            } else if (Float.compare(this.x, text.x) != 0) {
                return false;
            } else if (Float.compare(this.y, text.y) != 0) {
                return false;
            } else return true;
        }
    }

    @Override
    public final int hashCode() {
        // Written inline but the same fold as the other chart types: (text*31 + bits(x))*31 +
        // bits(y).
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) + this.text.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ChartGridText(text=" + this.text + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
