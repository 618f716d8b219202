package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Immutable SafeParcel holding a uri, a MIME type and an int flags value, written as ids 1, 2 and
 * 3. ResultParcel nests it as its field 10.
 */
public final class LinkParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LinkParcel> CREATOR = new LinkParcelCreator();
    public final int flags;
    public final String mimeType;
    public final String uri;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.uri, false);
        SafeParcelWriter.writeString(dest, 2, this.mimeType, false);
        // This writes this.flags, the stored field. The method's flags parameter has the same name
        // but is not used here.
        SafeParcelWriter.writeInt(dest, 3, this.flags);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * The constructor takes flags first, which differs from the write order uri, mimeType, flags.
     */
    public LinkParcel(int flags, String uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.flags = flags;
    }
}
