package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("all")
public final class WalletResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] byteArray = null;
        RemoteViews remoteViews = null;
        int[] intArray = null;
        String[] stringArray = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    stringArray = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case '\u0002':
                    intArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case '\u0003':
                    remoteViews = SafeParcelReader.createParcelable(parcel, header, RemoteViews.CREATOR);
                    break;
                case '\u0004':
                    byteArray = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WalletResponseData(stringArray, intArray, remoteViews, byteArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WalletResponseData[i];
    }
}
