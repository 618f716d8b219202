package wallet.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import util.ParcelWriter;

/**
 * Carries a single PendingIntent in field 1. The write flags pass through to the PendingIntent.
 */
public final class PendingIntentResult extends AbstractParcelable {
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentResultCreator();

    public final PendingIntent pendingIntent;

    public PendingIntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, n);
        ParcelWriter.finishHeader(parcel, header);
    }
}
