package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.AbstractParcel;
import parcelwriter.ParcelWriter;

public final class AddressParcel extends AbstractParcel {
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
        // The ids 2 to 8 follow the order name, email, phone, address, city, region, postalCode.
        // The AddressParcel creator must map the same ids to the same fields.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.name);
        ParcelWriter.writeString(dest, 3, this.email);
        ParcelWriter.writeString(dest, 4, this.phone);
        ParcelWriter.writeString(dest, 5, this.address);
        ParcelWriter.writeString(dest, 6, this.city);
        ParcelWriter.writeString(dest, 7, this.region);
        ParcelWriter.writeString(dest, 8, this.postalCode);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    public AddressParcel() {
    }

    /**
     * The parameters follow the wire order of ids 2 to 8, not the alphabetical order of the field
     * declarations.
     */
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
