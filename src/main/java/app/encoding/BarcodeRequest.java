/*
 * Holds the values of a barcode request and writes them into one safe-parcel block, with each
 * field under its own id from 2 to 8. Reading goes through the CREATOR instance.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.parcel.ParcelUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeRequest extends AbstractSafeParcelable {
    /**
     * Parcels written here are read back through this creator, so its field ids must line up with
     * ids 2 to 8 below.
     */
    public static final Parcelable.Creator<BarcodeRequest> CREATOR = new ItemSetParcelCreator();
    public AddressParcel location;
    public String rawValue;
    public String displayValue;
    public NamedParcel[] points;
    public ContactParcel[] boundingBoxes;
    public String[] keys;
    public ArrayParcel[] extras;

    /**
     * Leaves every field null, so writeToParcel emits only the header and no fields.
     */
    public BarcodeRequest() {
    }

    public BarcodeRequest(AddressParcel location, String rawValue, String displayValue, NamedParcel[] points, ContactParcel[] boundingBoxes, String[] keys, ArrayParcel[] extras) {
        this.location = location;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.points = points;
        this.boundingBoxes = boundingBoxes;
        this.keys = keys;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishHeader once the last field has been
        // written.
        int writeHeader = ParcelUtils.writeHeader(parcel, 20293);
        // With the final false argument, a null value is left out rather than written as null, and
        // a reader then keeps its default for that id.
        SafeParcelWriter.writeParcelable(parcel, 2, this.location, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.rawValue, false);
        SafeParcelWriter.writeString(parcel, 4, this.displayValue, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.points, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.boundingBoxes, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.keys, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.extras, flags, false);
        ParcelUtils.finishHeader(parcel, writeHeader);
    }
}
