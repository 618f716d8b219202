/*
 * Holds seven contact strings and writes them in the SafeParcel format under field ids 2 through
 * 8: name, email, phone, address, city, region and postal code. CREATOR supplies the reading side,
 * so any change to an id here must be matched there.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AddressParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AddressParcel> CREATOR = new AddressParcelCreator();
    public String address;
    public String city;
    public String email;
    public String name;
    public String phone;
    public String postalCode;
    public String region;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start offset, and finishObjectHeader later back-fills the
        // object length there, so every field write must sit between the two calls. The false
        // argument leaves a null string out entirely instead of writing a null marker.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeString(dest, 3, this.email, false);
        SafeParcelWriter.writeString(dest, 4, this.phone, false);
        SafeParcelWriter.writeString(dest, 5, this.address, false);
        SafeParcelWriter.writeString(dest, 6, this.city, false);
        SafeParcelWriter.writeString(dest, 7, this.region, false);
        SafeParcelWriter.writeString(dest, 8, this.postalCode, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Every field starts null; a field left null is skipped by writeToParcel.
     */
    public AddressParcel() {
    }

    public AddressParcel(String name, String email, String phone, String address, String city, String region, String postalCode) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
    }
}
