/*
 * Carries detector settings that can be sent across a Parcel. The positional constructor fills the
 * eight fields that writeToParcel writes under field ids 2 to 9. The builder constructor fills a
 * separate set of optional fields, which writeToParcel leaves out. CREATOR supplies the reading
 * side.
 */
package app.encoding;

import app.encoding2.ImmutableList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.parcel.ParcelUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectorOptions extends AbstractSafeParcelable {
    /**
     * The reader must use the same field ids as writeToParcel, or values will not round-trip.
     */
    public static final Parcelable.Creator<DetectorOptions> CREATOR = new DetectorOptionsCreator();
    public int width;
    public int height;
    public int rotation;
    public int format;
    public int quality;
    public int timeout;
    public boolean enabled;
    public String label;
    public ImmutableList address;
    public String email;
    public Integer endHour;
    public Boolean isOpen;
    public Boolean isPrimary;
    public Boolean isValid;
    public String phone;
    public Integer startHour;
    public String subtitle;
    public String title;
    public String url;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishHeader after every field is
        // written, which closes the object with its length.
        int header = ParcelUtils.writeHeader(parcel, 20293);
        ParcelUtils.writeInt(parcel, 2, this.width);
        ParcelUtils.writeInt(parcel, 3, this.height);
        ParcelUtils.writeInt(parcel, 4, this.rotation);
        ParcelUtils.writeInt(parcel, 5, this.format);
        ParcelUtils.writeInt(parcel, 6, this.quality);
        ParcelUtils.writeInt(parcel, 7, this.timeout);
        ParcelUtils.writeBoolean(parcel, 8, this.enabled);
        // A false last argument means a null label writes no field at all, so the reader keeps its
        // own default.
        SafeParcelWriter.writeString(parcel, 9, this.label, false);
        ParcelUtils.finishHeader(parcel, header);
    }

    /**
     * Leaves every int at 0, the boolean false and every reference null.
     */
    public DetectorOptions() {
    }

    public DetectorOptions(int width, int height, int rotation, int format, int quality, int timeout, boolean enabled, String label) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        this.quality = quality;
        this.timeout = timeout;
        this.enabled = enabled;
        this.label = label;
    }

    /**
     * Copies references only; the eight parcel fields stay at their defaults.
     */
    public DetectorOptions(DetectorOptionsBuilder detectorOptionsBuilder) {
        this.title = detectorOptionsBuilder.title;
        this.subtitle = detectorOptionsBuilder.subtitle;
        this.url = detectorOptionsBuilder.url;
        this.email = detectorOptionsBuilder.email;
        this.address = detectorOptionsBuilder.address;
        this.phone = detectorOptionsBuilder.phone;
        this.isPrimary = detectorOptionsBuilder.isPrimary;
        this.isValid = detectorOptionsBuilder.isValid;
        this.isOpen = detectorOptionsBuilder.isOpen;
        this.startHour = detectorOptionsBuilder.startHour;
        this.endHour = detectorOptionsBuilder.endHour;
    }
}
