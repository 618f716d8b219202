/*
 * Carries a single int version and writes it as a safe-parcel block whose only field, id 1, is
 * read back by VersionCreator.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.parcel.ParcelUtils;

public final class VersionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionCreator();

    public final int version;

    public VersionParcel(int version) {
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i has no effect on what is written.
        int writeHeader = ParcelUtils.writeHeader(parcel, 20293);
        ParcelUtils.writeInt(parcel, 1, this.version);
        ParcelUtils.finishHeader(parcel, writeHeader);
    }
}
