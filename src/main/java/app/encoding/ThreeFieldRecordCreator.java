package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class ThreeFieldRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int m = ParcelReader.readHeader(parcel);
        String str2 = null;
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < m) {
            int i2 = parcel.readInt();
            switch ((char) i2) {
                case 1:
                    i = ParcelReader.readInt(parcel, i2);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, i2);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, i2);
                    break;
                case '\u0004':
                    str3 = ParcelReader.readString(parcel, i2);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, i2);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, m);
        return new ThreeFieldRecord(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ThreeFieldRecord[i];
    }
}
