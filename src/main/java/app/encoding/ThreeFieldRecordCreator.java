package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ThreeFieldRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int m = SafeParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < m) {
            int i2 = parcel.readInt();
            switch ((char) i2) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, i2);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, i2);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, i2);
                    break;
                case '\u0004':
                    str3 = SafeParcelReader.createString(parcel, i2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i2);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, m);
        return new ThreeFieldRecord(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ThreeFieldRecord[i];
    }
}
