/*
 * Rebuilds a PointParcel from a safe-parcel block, taking x from field id 2 and y from id 3.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double x = 0.0d;
        double y = 0.0d;
        // Reads field headers until the end position and skips unknown ids. A missing coordinate
        // stays 0.0, so an empty block yields the point (0, 0).
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    x = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    y = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointParcel(x, y);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PointParcel[i];
    }
}
