/*
 * Rebuilds a Scope from its safe-parcel form by reading field headers up to the end offset
 * returned by validateObjectHeader. ensureAtEnd then checks that reading stopped exactly at that
 * offset.
 */
package play.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id: 1 is an int, 2 is the scope
            // string, and any other id is skipped instead of failing.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        // Only field 2 reaches the Scope, and null is passed if that field never appears.
        return new Scope(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
