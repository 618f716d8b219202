package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.AbstractParcel;
import parcelwriter.ParcelWriter;

public final class LinkParcel extends AbstractParcel {
    public static final Parcelable.Creator<LinkParcel> CREATOR = new LinkParcelCreator();
    public final int flags;
    public final String mimeType;
    public final String uri;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field this.flags is written as field 3. The flags parameter is the parcel write
        // flag, which shadows the field and is not written.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.uri);
        ParcelWriter.writeString(dest, 2, this.mimeType);
        ParcelWriter.writeInt(dest, 3, this.flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * The parameter order (flags, uri, mimeType) differs from the write order (uri, mimeType,
     * flags).
     */
    public LinkParcel(int flags, String uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.flags = flags;
    }
}
