/*
 * Rebuilds a ResultParcel from a SafeParcel-encoded Parcel. validateObjectHeader yields the end
 * offset of the object, and the loop reads one field header at a time until it reaches that
 * offset. The field id in each header chooses which of fifteen locals gets the decoded value.
 * Fields missing from the parcel keep their zero or null defaults, and unknown ids are skipped, so
 * a writer may add fields without breaking this reader. ensureAtEnd then checks that the read
 * stopped exactly at the end before the constructor runs.
 */
package app.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is an end offset, not a field count, and it bounds the loop below.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        int displayValue = 0;
        String rawValue = null;
        String format = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueFormat = 0;
        HeaderParcel headerParcel = null;
        FooterParcel footerParcel = null;
        BannerParcel bannerParcel = null;
        LinkParcel linkParcel = null;
        BadgeParcel badgeParcel = null;
        ContributionsBaseBinding contributionsBaseBinding = null;
        ExtrasParcel extrasParcel = null;
        ActionsParcel actionsParcel = null;
        FooterLinksParcel footerLinksParcel = null;

        while (parcel.dataPosition() < header) {
            // The whole header is passed to each read call, which uses it to find that field's
            // length.
            int pos = parcel.readInt();
            // The char cast keeps only the low 16 bits, which hold the field id; if an id repeats,
            // the later value overwrites the earlier one.
            switch ((char) pos) {
                case 1:
                    displayValue = SafeParcelReader.readInt(parcel, pos);
                    break;
                case 2:
                    rawValue = SafeParcelReader.createString(parcel, pos);
                    break;
                case 3:
                    format = SafeParcelReader.createString(parcel, pos);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(parcel, pos);
                    break;
                case 5:
                    // Decodes a typed array whose elements are built by Point.CREATOR.
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, pos, Point.CREATOR);
                    break;
                case 6:
                    valueFormat = SafeParcelReader.readInt(parcel, pos);
                    break;
                case 7:
                    headerParcel = SafeParcelReader.createParcelable(parcel, pos, HeaderParcel.CREATOR);
                    break;
                case 8:
                    footerParcel = SafeParcelReader.createParcelable(parcel, pos, FooterParcel.CREATOR);
                    break;
                case 9:
                    bannerParcel = SafeParcelReader.createParcelable(parcel, pos, BannerParcel.CREATOR);
                    break;
                case 10:
                    linkParcel = SafeParcelReader.createParcelable(parcel, pos, LinkParcel.CREATOR);
                    break;
                case 11:
                    badgeParcel = SafeParcelReader.createParcelable(parcel, pos, BadgeParcel.CREATOR);
                    break;
                case 12:
                    contributionsBaseBinding = SafeParcelReader.createParcelable(parcel, pos, ContributionsBaseBinding.CREATOR);
                    break;
                case 13:
                    extrasParcel = SafeParcelReader.createParcelable(parcel, pos, ExtrasParcel.CREATOR);
                    break;
                case 14:
                    actionsParcel = SafeParcelReader.createParcelable(parcel, pos, ActionsParcel.CREATOR);
                    break;
                case 15:
                    footerLinksParcel = SafeParcelReader.createParcelable(parcel, pos, FooterLinksParcel.CREATOR);
                    break;
                default:
                    // Moves past the field's payload so that the next readInt lands on a header.
                    SafeParcelReader.skipUnknownField(parcel, pos);
                    break;
            }
        }
        // Fails when the read position is not exactly at the end offset, so a malformed field
        // length surfaces here.
        SafeParcelReader.ensureAtEnd(parcel, header);
        // The arguments follow field ids 1 to 15 in order.
        return new ResultParcel(
                displayValue,
                rawValue,
                format,
                rawBytes,
                cornerPoints,
                valueFormat,
                headerParcel,
                footerParcel,
                bannerParcel,
                linkParcel,
                badgeParcel,
                contributionsBaseBinding,
                extrasParcel,
                actionsParcel,
                footerLinksParcel
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as ResultParcel so that arrays match what createFromParcel returns.
        return new ResultParcel[size];
    }
}
