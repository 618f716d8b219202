package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import parcel.ParcelReader;

@SuppressWarnings("all")
public final class WalletResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] byteArray = null;
        RemoteViews remoteViews = null;
        int[] intArray = null;
        String[] stringArray = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    stringArray = ParcelReader.readStringArray(parcel, header);
                    break;
                case '\u0002':
                    intArray = ParcelReader.readIntArray(parcel, header);
                    break;
                case '\u0003':
                    remoteViews = ParcelReader.readParcelable(parcel, header, RemoteViews.CREATOR);
                    break;
                case '\u0004':
                    byteArray = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        return new WalletResponseData(stringArray, intArray, remoteViews, byteArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WalletResponseData[i];
    }
}
