package wallet.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

@SuppressWarnings("all")
public final class BytesDataAltCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] byteArray = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    byteArray = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        return new BytesDataAlt(byteArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BytesDataAlt[i];
    }
}
