package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class NamedStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields until the object's end. Ids 2 to 5 fill the number and the three strings;
        // other ids are skipped.
        int end = ParcelReader.validateObjectHeader(parcel);
        int number = 0;
        String first = null;
        String second = null;
        String third = null;
        // Absent fields keep 0 or null. A repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field.
            switch ((char) header) {
                case 2:
                    number = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    first = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    second = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    third = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ContactParcel(number, first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContactParcel[i];
    }
}
