/*
 * Rebuilds a CameraPosition from a safe-parcel. After the header gives the end offset, each field
 * header's low 16 bits pick the field: 2 is the target LatLng, and 3, 4 and 5 are floats passed in
 * that order to the constructor. Other ids are skipped. Fields that are absent stay null or 0.0.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        // Reads field by field until the end offset; a field's order in the parcel does not
        // matter, and a repeated id keeps its last value.
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (c == 3) {
                f = SafeParcelReader.readFloat(parcel, readInt);
            } else if (c == 4) {
                f2 = SafeParcelReader.readFloat(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                f3 = SafeParcelReader.readFloat(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end offset the header announced.
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new CameraPosition(latLng, f, f2, f3);
    }

    @Override
    public Object[] newArray(int i) {
        // Lets Parcelable.Creator users allocate typed arrays of i elements.
        return new CameraPosition[i];
    }
}
