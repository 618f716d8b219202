package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ReportBundle from a SafeParcel. It reads five strings (ids 2 to 6) and two nested
 * DetectorOptions objects (ids 7 and 8). Fields can arrive in any order, unknown ids are skipped,
 * and an id that never appears leaves its value null.
 */
public final class GroupParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the end offset. The loop
        // below stops at that offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        DetectorOptions firstPart = null;
        DetectorOptions secondPart = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. For
            // example, 0x00080005 becomes 5.
            switch ((char) header) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fifthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    firstPart = SafeParcelReader.createParcelable(parcel, header, DetectorOptions.CREATOR);
                    break;
                case 8:
                    secondPart = SafeParcelReader.createParcelable(parcel, header, DetectorOptions.CREATOR);
                    break;
                default:
                    // Skipping an unknown field uses the size stored in its header, so fields from
                    // a newer writer are passed over without breaking the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws when the read position does not land exactly on end, which catches a
        // field whose size overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order here must follow the ReportBundle constructor, not the field id
        // order.
        return new ReportBundle(firstText, secondText, thirdText, fourthText, fifthText, firstPart, secondPart);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReportBundle[size];
    }
}
