/*
 * Uses the creator to build one item from the parcel and appends it to the list.
 */
package app.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListReader {
    public static final <T> int readInto(Parcelable.Creator<T> markIn, Parcel canBeMarked, ArrayList<T> untilMarkIn, int toMarkIn, int insertedAtTheEnd) {
        untilMarkIn.add(markIn.createFromParcel(canBeMarked));
        // Returns the sum of the two ints, so 3 and 1 give 4.
        return toMarkIn + insertedAtTheEnd;
    }
}
