package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an ItemSetParcel from a SafeParcel. It reads a nested AddressParcel (id 2), two strings
 * (ids 3 and 4), typed arrays of NamedParcel, EntryParcel and ArrayParcel (ids 5, 6 and 8) and a
 * string array (id 7). Each nested object is read through that class's CREATOR.
 */
public final class ItemSetParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset marks where this object's fields stop; nested objects carry
        // their own headers inside it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        AddressParcel address = null;
        String firstText = null;
        String secondText = null;
        NamedParcel[] namedParcels = null;
        EntryParcel[] entries = null;
        String[] strings = null;
        ArrayParcel[] arrays = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits select the field; if a field id repeats, the later value overwrites
            // the earlier one.
            switch ((char) header) {
                case 2:
                    address = SafeParcelReader.createParcelable(parcel, header, AddressParcel.CREATOR);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // createTypedArray calls NamedParcel.CREATOR once per element, so each element
                    // is read with that class's own field ids.
                    namedParcels = SafeParcelReader.createTypedArray(parcel, header, NamedParcel.CREATOR);
                    break;
                case 6:
                    entries = SafeParcelReader.createTypedArray(parcel, header, EntryParcel.CREATOR);
                    break;
                case 7:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    arrays = SafeParcelReader.createTypedArray(parcel, header, ArrayParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size rather than failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop ended anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemSetParcel(address, firstText, secondText, namedParcels, entries, strings, arrays);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemSetParcel[size];
    }
}
