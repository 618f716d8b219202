package app.encoding2;

/**
 * Number helpers the screens and bindings call: rounding to the nearest whole number (half up,
 * as Kotlin's roundToInt), a whole value for display, and the initial capacity of a hash map
 * that is to hold a known number of entries without rehashing.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The whole part of a value that has no fraction, e.g. 30.0 gives 30. */
    public static long toWhole(double value) {
        return (long) value;
    }

    /** The capacity of a HashMap/LinkedHashMap for {@code expectedSize} entries at load 0.75. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
