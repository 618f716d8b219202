package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Pairs an int version with a string array and writes them in the SafeParcel format as field ids 2
 * and 3; ArrayParcelCreator is the matching reader.
 */
public final class ArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ArrayParcel> CREATOR = new ArrayParcelCreator();
    public String[] names;
    public int version;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The int is always written, so a version of 0 is still present in the parcel.
        SafeParcelWriter.writeInt(dest, 2, this.version);
        // A null names array is omitted rather than written, because the last argument is false.
        SafeParcelWriter.writeStringArray(dest, 3, this.names, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public ArrayParcel() {
    }

    public ArrayParcel(String[] names, int version) {
        this.version = version;
        this.names = names;
    }
}
