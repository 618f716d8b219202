package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.AbstractParcel;
import parcelwriter.ParcelWriter;

public final class ArrayParcel extends AbstractParcel {
    public static final Parcelable.Creator<ArrayParcel> CREATOR = new ArrayParcelCreator();
    public String[] names;
    public int version;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // version is written as id 2 and names as id 3. The ArrayParcel creator must use the same
        // ids.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 2, this.version);
        ParcelWriter.writeStringArray(dest, 3, this.names);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    public ArrayParcel() {
    }

    public ArrayParcel(String[] names, int version) {
        this.version = version;
        this.names = names;
    }
}
