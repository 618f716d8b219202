/*
 * Rebuilds a ContactParcel from a safe-parcel block. It reads an int at id 2 and strings at ids 3
 * to 5, then passes them to the constructor in that order.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        String first = null;
        String second = null;
        String third = null;
        // Loops until the end position taken from the header; each field header carries its id in
        // its low 16 bits.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                // Any other id, including 1, is skipped by length, and fields that never appear
                // stay 0 or null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContactParcel(number, first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContactParcel[i];
    }
}
