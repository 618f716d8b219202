package app.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Immutable result record with fifteen fields, written in the SafeParcel format as ids 1 through
 * 15; HeaderBindingBase is its CREATOR. The constructor parameters follow that same id order,
 * while the field declarations do not, so match ids against the constructor when reading.
 */
public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new HeaderBindingBase();
    public final ResultActions actions;
    public final ResultBadge badge;
    public final ResultBanner banner;
    public final Point[] code;
    public final ResultData data;
    public final ContributionsBaseBinding footer;
    public final ResultFooterLinks footerLinks;
    public final LinkParcel header;
    public final int icon;
    public final ResultStatus status;
    public final int subtitle;
    public final String title;
    public final byte[] version;
    public final String points;
    public final ResultFooterLink footerLink;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any reader must map the same ids to the same fields; renumbering one here without
        // changing the reader would misplace data silently.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Int fields 1 and 6 are always written, so 0 is stored as an explicit value rather than
        // left absent.
        SafeParcelWriter.writeInt(dest, 1, this.icon);
        SafeParcelWriter.writeString(dest, 2, this.title, false);
        SafeParcelWriter.writeString(dest, 3, this.points, false);
        // Null strings, the byte array and the Point array are omitted because the last argument
        // is false.
        SafeParcelWriter.writeByteArray(dest, 4, this.version, false);
        // Point is Parcelable, so writeTypedArray writes each element through its own
        // writeToParcel, using the flags passed in.
        SafeParcelWriter.writeTypedArray(dest, 5, this.code, flags, false);
        SafeParcelWriter.writeInt(dest, 6, this.subtitle);
        // Each nested parcelable from id 7 to id 15 is written with the same flags, and a null one
        // is left out.
        SafeParcelWriter.writeParcelable(dest, 7, this.data, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.actions, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.banner, flags, false);
        // The header is a LinkParcel, which writes its own ids 1 to 3 inside this field.
        SafeParcelWriter.writeParcelable(dest, 10, this.header, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.footer, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, this.footerLink, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, this.footerLinks, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, this.badge, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * For example, icon becomes id 1, code id 5 and badge id 15, matching the write order.
     */
    public ResultParcel(int icon, String title, String points, byte[] version, Point[] code, int subtitle, ResultData data, ResultActions actions, ResultBanner banner, LinkParcel header, ContributionsBaseBinding footer, ResultStatus status, ResultFooterLink footerLink, ResultFooterLinks footerLinks, ResultBadge badge) {
        this.icon = icon;
        this.title = title;
        this.points = points;
        this.version = version;
        this.code = code;
        this.subtitle = subtitle;
        this.data = data;
        this.actions = actions;
        this.banner = banner;
        this.header = header;
        this.footer = footer;
        this.status = status;
        this.footerLink = footerLink;
        this.footerLinks = footerLinks;
        this.badge = badge;
    }
}
