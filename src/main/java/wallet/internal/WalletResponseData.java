package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import parcel.AbstractParcelable;
import util.ParcelWriter;

/**
 * Field numbers 1 to 4 must stay in step with the case labels in WalletResponseDataCreator. Fields
 * that are never set stay null.
 */
public final class WalletResponseData extends AbstractParcelable {
    public static final Parcelable.Creator<WalletResponseData> CREATOR = new WalletResponseDataCreator();

    public String[] names;
    public int[] codes;
    public RemoteViews views;
    public byte[] payload;

    public WalletResponseData() {}

    public WalletResponseData(String[] names, int[] codes, RemoteViews views, byte[] payload) {
        this.names = names;
        this.codes = codes;
        this.views = views;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeStringArray(parcel, 1, this.names);
        ParcelWriter.writeIntArray(parcel, 2, this.codes);
        // The write flags are passed on to the RemoteViews.
        ParcelWriter.writeParcelable(parcel, 3, this.views, n);
        ParcelWriter.writeByteArray(parcel, 4, this.payload);
        ParcelWriter.finishHeader(parcel, header);
    }
}
