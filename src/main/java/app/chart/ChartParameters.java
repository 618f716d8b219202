/*
 * Immutable set of chart layout values: an x origin, a y origin fixed at zero, the chart height
 * and width, and the grid drawn on it, with value equality over all five.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

public final class ChartParameters {
    /**
     * Horizontal origin taken from the constructor's first argument.
     */
    public final float xZero;
    /**
     * Has no constructor argument and is always 0f, so it never makes two instances differ in
     * equals or hashCode.
     */
    public final float yZero;
    public final float chartHeight;
    public final float chartWidth;
    public final ChartGrid grid;

    /**
     * Arguments come in the order xZero, chartHeight, chartWidth, grid; swapping the two float
     * sizes compiles silently and produces a different chart.
     */
    public ChartParameters(float xZero, float chartHeight, float chartWidth, ChartGrid grid) {
        this.xZero = xZero;
        this.yZero = 0f;
        this.chartHeight = chartHeight;
        this.chartWidth = chartWidth;
        this.grid = grid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartParameters)) {
            return false;
        } else {
            ChartParameters parameters = (ChartParameters) other;
            // Floats are compared with Float.compare, so NaN matches NaN and 0.0f differs from
            // -0.0f, while the grid uses its own equals.
            if (Float.compare(this.xZero, parameters.xZero) != 0) {
                return false;
            } else if (Float.compare(this.yZero, parameters.yZero) != 0) {
                return false;
            } else if (Float.compare(this.chartHeight, parameters.chartHeight) != 0) {
                return false;
            } else if (Float.compare(this.chartWidth, parameters.chartWidth) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.grid, parameters.grid)) {
                return false;
            } else return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(this.xZero);
        result = 31 * result + Float.floatToIntBits(this.yZero);
        result = 31 * result + Float.floatToIntBits(this.chartHeight);
        result = 31 * result + Float.floatToIntBits(this.chartWidth);
        // Completes the 31 fold over the four float bit patterns and then the grid's hash.
        return 31 * result + this.grid.hashCode();
    }

    @Override
    public final String toString() {
        return "ChartParameters(xZero=" + this.xZero + ", yZero=" + this.yZero + ", chartHeight=" + this.chartHeight + ", chartWidth=" + this.chartWidth + ", grid=" + this.grid + ")";
    }
}
