/*
 * Carries five strings and two nested DetectorOptions across a Parcel in SafeParcel form, written
 * under field ids 2 to 8.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.parcel.ParcelUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ReportBundle extends AbstractSafeParcelable {
    /**
     * GroupParcelCreator must read the same ids that are written below.
     */
    public static final Parcelable.Creator<ReportBundle> CREATOR = new GroupParcelCreator();
    public String title;
    public String subtitle;
    public String body;
    public String footer;
    public String note;
    public DetectorOptions primary;
    public DetectorOptions secondary;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position goes to finishHeader once all fields are written.
        int header = ParcelUtils.writeHeader(parcel, 20293);
        // A false last argument skips null values entirely, leaving the reader's default in place.
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.subtitle, false);
        SafeParcelWriter.writeString(parcel, 4, this.body, false);
        SafeParcelWriter.writeString(parcel, 5, this.footer, false);
        SafeParcelWriter.writeString(parcel, 6, this.note, false);
        // The nested options are written with the same flags as this object.
        SafeParcelWriter.writeParcelable(parcel, 7, this.primary, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.secondary, flags, false);
        ParcelUtils.finishHeader(parcel, header);
    }

    /**
     * Leaves every field null.
     */
    public ReportBundle() {
    }

    /**
     * Stores the references as given; nothing is copied or checked.
     */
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
