/*
 * Carries four values (a string array, an int array, a RemoteViews and a byte array) as SafeParcel
 * fields 1 to 4, and WalletResponseDataCreator decodes them by id in any order.
 */
package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletResponseData extends AbstractSafeParcelable {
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
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 4 form the contract with the creator's switch; renumbering one here but not
        // there makes that value arrive null, because unknown ids are skipped.
        SafeParcelWriter.writeStringArray(parcel, 1, this.names, false);
        SafeParcelWriter.writeIntArray(parcel, 2, this.codes, false);
        // n is passed on so the RemoteViews is flattened with the caller's write flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.views, n, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.payload, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
