package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Pairs an int count with a boolean flag and writes them in the SafeParcel format as ids 2 and 3;
 * StateParcelCreator is the matching reader.
 */
public final class StateParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StateParcel> CREATOR = new StateParcelCreator();
    public int count;
    public boolean enabled;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Both primitives are always written, so 0 and false appear in the parcel rather than
        // being dropped.
        SafeParcelWriter.writeInt(dest, 2, this.count);
        SafeParcelWriter.writeBoolean(dest, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Fields start as 0 and false until they are set.
     */
    public StateParcel() {
    }

    public StateParcel(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}
