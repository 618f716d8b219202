package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.parcel.ParcelUtils;

/**
 * Parcelable bundle of five strings (ids 2 to 6) and two nested DetectorOptions (ids 7 and 8).
 * CREATOR must read the same ids.
 */
public final class ReportBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ReportBundle> CREATOR = new ReportBundleCreator();
    public String title;
    public String subtitle;
    public String body;
    public String footer;
    public String note;
    public DetectorOptions primary;
    public DetectorOptions secondary;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every write must sit between writeHeader and finishHeader. The flags are passed through
        // unchanged to both nested options.
        int header = ParcelUtils.writeHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, this.title);
        ParcelUtils.writeString(parcel, 3, this.subtitle);
        ParcelUtils.writeString(parcel, 4, this.body);
        ParcelUtils.writeString(parcel, 5, this.footer);
        ParcelUtils.writeString(parcel, 6, this.note);
        ParcelUtils.writeParcelable(parcel, 7, this.primary, flags);
        ParcelUtils.writeParcelable(parcel, 8, this.secondary, flags);
        ParcelUtils.finishHeader(parcel, header);
    }

    /**
     * Leaves all fields null.
     */
    public ReportBundle() {
    }

    public ReportBundle(String title, String subtitle, String body, String footer, String note, DetectorOptions primary, DetectorOptions secondary) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.note = note;
        this.primary = primary;
        this.secondary = secondary;
    }
}
