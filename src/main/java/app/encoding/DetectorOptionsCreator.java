package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Rebuilds BarcodeOptions from a parcel: ids 1 to 6 are ints, 7 is a boolean and 8 is a string.
 */
public final class DetectorOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String text = null;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        // Fields may arrive in any order. Missing ones keep 0, false or null, and a repeated id
        // keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id. Unknown ids are skipped, so extra
            // fields do not stop the read.
            switch ((char) header) {
                case 1:
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourth = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fifth = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    sixth = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    text = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order must match ids 1 to 8.
        return new BarcodeOptions(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BarcodeOptions[i];
    }
}
