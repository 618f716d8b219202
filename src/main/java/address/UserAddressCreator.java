/*
 * Rebuilds a UserAddress from a Parcel written in the SafeParcel layout. It reads the object
 * header to learn where the object ends, then reads tagged fields one by one up to that position,
 * keeping each in a local variable chosen by its field id. Unknown ids are skipped, so extra
 * fields don't stop the read. Any id that is absent leaves its value null, or false for the flag.
 * newArray supplies typed arrays for the Parcelable framework.
 */
package address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        boolean flag = false;
        // validateObjectHeader returns the parcel position where this object's data ends; the loop
        // must stop there so it never reads into data that follows the object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        // Each pass reads one field header and consumes that field's body, so dataPosition moves
        // toward end; a repeated id simply overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                // Ids 2 to 13 and 15 to 16 are strings, stored in order into str through str14;
                // for example a header whose low bits are 5 lands in str4.
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    str8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    str9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    str10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    str11 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    str12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    // Id 14 is the only boolean field, placed between the string ids.
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    str13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    str14 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Any id not handled above, including 1, is skipped by its encoded size, so
                    // the next readInt lands on the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read if the position does not land exactly on end, as happens when a field
        // length runs past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order: the flag from id 14 comes after str12 (id 13) and before
        // str13 (id 15).
        return new UserAddress(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, flag, str13, str14);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator so arrays of parcelled addresses are allocated with the
        // concrete element type.
        return new UserAddress[size];
    }
}
