/*
 * Wraps one byte array for Parcel transport under SafeParcel field 1, not 2 as in BytesData, and
 * BytesDataFirstCreator matches only id 1.
 */
package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BytesDataFirst extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesDataFirst> CREATOR = new BytesDataFirstCreator();

    public final byte[] data;

    public BytesDataFirst(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The id must stay 1 to match the creator; another id would be skipped and arrive as null.
        SafeParcelWriter.writeByteArray(parcel, 1, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
