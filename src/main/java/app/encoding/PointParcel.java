/*
 * Holds a 2D point as two doubles and writes it as a safe-parcel block that PointCreator reads
 * back.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.parcel.ParcelUtils;

public final class PointParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PointParcel> CREATOR = new PointCreator();

      public double x;
      public double y;

    public PointParcel() {
    }

    public PointParcel(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeHeader) {
        // The flags argument is replaced by the header position and does not affect the output; x
        // and y go under ids 2 and 3, matching PointCreator.
        writeHeader = ParcelUtils.writeHeader(parcel, 20293);
        ParcelUtils.writeDouble(parcel, 2, this.x);
        ParcelUtils.writeDouble(parcel, 3, this.y);
        ParcelUtils.finishHeader(parcel, writeHeader);
    }
}
