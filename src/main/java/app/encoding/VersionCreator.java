/*
 * Rebuilds a VersionParcel from a safe-parcel block, keeping only field id 1 as the version.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Every other id is skipped by length. If id 1 is absent, the version stays 0; if it
            // repeats, the last value wins.
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionParcel(version);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VersionParcel[i];
    }
}
