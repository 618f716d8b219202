package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a StateParcel by walking SafeParcel fields until the end offset. It keeps id 2 as count
 * and id 3 as enabled and skips every other id.
 */
public final class StateParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults are used when a field never appears; for example, an object containing
        // only id 3 yields count 0.
        boolean enabled = false;
        int count = 0;
        // The position is reread after each field, so progress depends on every branch consuming
        // exactly its field.
        for (int dataPosition = parcel.dataPosition(); dataPosition < end; dataPosition = parcel.dataPosition()) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 2) {
                count = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if the reads overshot end instead of stopping on it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StateParcel(count, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StateParcel[size];
    }
}
