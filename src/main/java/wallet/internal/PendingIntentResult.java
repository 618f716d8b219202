/*
 * Carries one PendingIntent through a Parcel as SafeParcel field 1, which
 * PendingIntentResultCreator rebuilds through PendingIntent.CREATOR.
 */
package wallet.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingIntentResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentResultCreator();

    public final PendingIntent pendingIntent;

    public PendingIntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags argument n is forwarded so the nested PendingIntent is written with the same
        // parcelable-write flags as its container.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, n, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
