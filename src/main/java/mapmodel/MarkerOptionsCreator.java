/*
 * Reads a MarkerOptions back from a safe-parcel. It loops over field headers up to the end offset,
 * switches on each header's low 16 bits to fill the value for ids 2 to 15, and skips unknown ids.
 * It then passes the values to the 14-argument constructor in id order.
 */
package mapmodel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String str = null;
        String str2 = null;
        IBinder iBinder = null;
        // Values for fields absent from the parcel are set here. Only ids 12 and 14 fall back to
        // 0.5 and 1.0; the rest become 0, false or null. A parcel without id 10 therefore gives
        // visible false, not the true that the no-argument constructor gives.
        float f = 0.0f;
        float f2 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        float f3 = 0.0f;
        float f4 = 0.5f;
        float f5 = 0.0f;
        float f6 = 1.0f;
        float f7 = 0.0f;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; the
            // full int is still passed to each reader.
            switch ((char) readInt) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    f2 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    f3 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 12:
                    f4 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 13:
                    f5 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 14:
                    f6 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 15:
                    f7 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so newer writers with extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, s);
        // The argument order must match the constructor, which assigns them as position, title,
        // snippet, icon binder, then the float and boolean fields in id order.
        return new MarkerOptions(latLng, str, str2, iBinder, f, f2, z, z2, z3, f3, f4, f5, f6, f7);
    }

    @Override
    public Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
