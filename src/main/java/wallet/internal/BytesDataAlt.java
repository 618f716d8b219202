/*
 * Wraps one byte array for Parcel transport with the same layout as BytesData: field 2, read back
 * by BytesDataAltCreator.
 */
package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesDataAlt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesDataAlt> CREATOR = new BytesDataAltCreator();

    public final byte[] data;

    public BytesDataAlt() {
        data = new byte[0];
    }
    public BytesDataAlt(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int h = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null array writes no field at all, so the reader keeps
        // its initial null.
        SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, h);
    }
}
