package app.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcels.AbstractParcel;
import parcelwriter.ParcelWriter;

public final class ResultParcel extends AbstractParcel {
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
        // Ids 1 to 15 are fixed by the reader. Note that points goes out as 3 after title at 2,
        // footerLink as 13 and footerLinks as 14.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, this.icon);
        ParcelWriter.writeString(dest, 2, this.title);
        ParcelWriter.writeString(dest, 3, this.points);
        ParcelWriter.writeByteArray(dest, 4, this.version);
        // The typed array and the nested parcelables receive the caller's flags, so write options
        // such as return-value handling reach the nested objects.
        ParcelWriter.writeTypedArray(dest, 5, this.code, flags);
        ParcelWriter.writeInt(dest, 6, this.subtitle);
        ParcelWriter.writeParcelable(dest, 7, this.data, flags);
        ParcelWriter.writeParcelable(dest, 8, this.actions, flags);
        ParcelWriter.writeParcelable(dest, 9, this.banner, flags);
        // header is a LinkParcel and is written through its own writeToParcel.
        ParcelWriter.writeParcelable(dest, 10, this.header, flags);
        ParcelWriter.writeParcelable(dest, 11, this.footer, flags);
        ParcelWriter.writeParcelable(dest, 12, this.status, flags);
        ParcelWriter.writeParcelable(dest, 13, this.footerLink, flags);
        ParcelWriter.writeParcelable(dest, 14, this.footerLinks, flags);
        ParcelWriter.writeParcelable(dest, 15, this.badge, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * The parameter order matches the wire ids 1 to 15, not the order of the field declarations.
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
