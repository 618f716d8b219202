package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import safeparcel.ParcelReader;

/**
 * Reads two corners; a missing id leaves its corner null.
 */
public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int s = ParcelReader.readHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                latLng = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (c != 3) {
                // Unknown ids are skipped, which keeps this tolerant of added fields.
                ParcelReader.skipField(parcel, readInt);
            } else {
                latLng2 = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        // Fails if reading overran the length given in the header.
        ParcelReader.ensureAtEnd(parcel, s);
        return new LatLngBounds(latLng, latLng2);
    }

    @Override
    public Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
