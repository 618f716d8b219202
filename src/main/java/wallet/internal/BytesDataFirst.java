package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.ParcelWriter;

/**
 * Same as BytesData except the array goes in field 1, so its creator reads field 1.
 */
public final class BytesDataFirst extends AbstractParcelable {
    public static final Parcelable.Creator<BytesDataFirst> CREATOR = new BytesDataFirstCreator();

    public final byte[] data;

    public BytesDataFirst(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, this.data);
        ParcelWriter.finishHeader(parcel, header);
    }
}
