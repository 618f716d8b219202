/*
 * Writes an int, then the Boolean as 1 or 0; a null Boolean throws NullPointerException on
 * unboxing.
 */
package app.helpers;

import android.os.Parcel;

public final class ParcelBooleanWriter {
    public static final void write(Parcel markIn, int canBeMarked, Boolean toMarkIn) {
        markIn.writeInt(canBeMarked);
        markIn.writeInt(toMarkIn ? 1 : 0);
    }
}
