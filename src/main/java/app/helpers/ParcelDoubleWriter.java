/*
 * Writes an int, then the Double's value as a primitive double; a null Double throws
 * NullPointerException when unboxed.
 */
package app.helpers;

import android.os.Parcel;

public final class ParcelDoubleWriter {
    public static final void write(Parcel markIn, int canBeMarked, Double toMarkIn) {
        markIn.writeInt(canBeMarked);
        double valueToCount = toMarkIn;
        markIn.writeDouble(valueToCount);
    }
}
