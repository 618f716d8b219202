/*
 * Rebuilds a LatLng from a safe-parcel. Field 2 is read as the first double and field 3 as the
 * second, both given to the LatLng constructor in that order. Any other id is skipped.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        // Missing fields leave their 0.0 start values, so an empty body yields LatLng(0.0, 0.0).
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                d = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                d2 = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new LatLng(d, d2);
    }

    @Override
    public Object[] newArray(int i) {
        return new LatLng[i];
    }
}
