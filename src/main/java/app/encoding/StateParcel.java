package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.AbstractParcel;
import parcelwriter.ParcelWriter;

public final class StateParcel extends AbstractParcel {
    public static final Parcelable.Creator<StateParcel> CREATOR = new StateParcelCreator();
    public int count;
    public boolean enabled;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 and 3 must match the ids StateParcelCreator switches on. finishObjectHeader
        // closes the object that was opened at start.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 2, this.count);
        ParcelWriter.writeBoolean(dest, 3, this.enabled);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    public StateParcel() {
    }

    /**
     * Used by StateParcelCreator. Any field missing from the parcel arrives here as 0 or false.
     */
    public StateParcel(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}
