package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.ParcelWriter;

/**
 * Wraps one byte array, written as field 2. The no-argument form holds an empty array rather than
 * null.
 */
public final class BytesData extends AbstractParcelable {
    public static final Parcelable.Creator<BytesData> CREATOR = new BytesDataCreator();

    public final byte[] data;

    public BytesData() {
        data = new byte[0];
    }
    public BytesData(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // writeHeader returns a position that finishHeader needs in order to close the object.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.finishHeader(parcel, header);
    }
}
