/*
 * Parcelable creator that reads one header-delimited object from a Parcel and builds a
 * ContributionsBaseBinding from two doubles. Field id 1 fills the first double and field id 2 the
 * second. Unknown fields are skipped.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // m is the end position that the header check returns. The loop reads field headers until
        // the parcel position reaches it.
        int m = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < m) {
            int i = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. Either double
            // stays 0.0 if its field is absent.
            switch ((char) i) {
                case 1:
                    d = SafeParcelReader.readDouble(parcel, i);
                    break;
                case 2:
                    d2 = SafeParcelReader.readDouble(parcel, i);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Runs only after the loop has passed the end position, so the object must have been read
        // exactly up to m.
        SafeParcelReader.ensureAtEnd(parcel, m);
        return new ContributionsBaseBinding(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContributionsBaseBinding[i];
    }
}
