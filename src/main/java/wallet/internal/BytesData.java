/*
 * Carries one byte array through a Parcel as SafeParcel field 2, which BytesDataCreator reads back
 * while skipping any other field id.
 */
package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesData> CREATOR = new BytesDataCreator();

    public final byte[] data;

    /**
     * Gives an empty array, whereas the creator path passes null when field 2 never arrives.
     */
    public BytesData() {
        data = new byte[0];
    }
    public BytesData(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
