/*
 * Rebuilds a LatLngBounds from a safe-parcel. Field 2 and field 3 each hold a LatLng, passed in
 * that order to the constructor. Any other id is skipped, and absent corners stay null.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                latLng2 = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end announced by the object header.
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new LatLngBounds(latLng, latLng2);
    }

    @Override
    public Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
