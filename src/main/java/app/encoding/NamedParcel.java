package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Pairs an int with a string and writes them as SafeParcel ids 2 and 3; ListBindingBase serves as
 * the reader.
 */
public final class NamedParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedParcel> CREATOR = new ListBindingBase();
    public int count;
    public String label;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.count);
        SafeParcelWriter.writeString(dest, 3, this.label, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public NamedParcel() {
    }

    /**
     * The parameter names do not match the fields: id is stored in count and route in label.
     */
    public NamedParcel(String route, int id) {
        this.count = id;
        this.label = route;
    }
}
