/*
 * Rebuilds a StringFieldsParcel from a SafeParcel-encoded Parcel whose fields are all strings. The
 * loop reads field headers until it reaches the end offset from validateObjectHeader. It stores
 * ids 2 to 15 in matching locals and skips any other id, including 1. Strings that never appear
 * stay null, and ensureAtEnd checks that the read ended exactly at the object's end before the
 * constructor runs.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is an end offset that bounds the loop, not a field count.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null, field3 = null, field4 = null, field5 = null;
        String field6 = null, field7 = null, field8 = null, field9 = null;
        String field10 = null, field11 = null, field12 = null, field13 = null;
        String field14 = null, field15 = null;

        // An empty object ends the loop at once and yields all nulls.
        while (parcel.dataPosition() < header) {
            int pos = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id; a repeated id
            // overwrites the earlier value.
            switch ((char) pos) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 13:
                    field13 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, pos);
                    break;
                case 15:
                    field15 = SafeParcelReader.createString(parcel, pos);
                    break;
                default:
                    // Skips the field's payload so that the next readInt lands on a header.
                    SafeParcelReader.skipUnknownField(parcel, pos);
                    break;
            }
        }

        // Throws when the reader is not exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, header);
        // The arguments run in id order, from field2 through field15.
        return new StringFieldsParcel(
                field2, field3, field4, field5, field6,
                field7, field8, field9, field10, field11,
                field12, field13, field14, field15
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as StringFieldsParcel to match what createFromParcel returns.
        return new StringFieldsParcel[size];
    }
}
