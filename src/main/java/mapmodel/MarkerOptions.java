/*
 * Marker settings that travel as a safe-parcel. writeToParcel stores each property under a fixed
 * id, from 2 (position) through 15 (zIndex). MarkerOptionsCreator reads those ids back and calls
 * the 14-argument constructor, whose parameters follow the same id order. The icon crosses the
 * parcel as a binder: it is written from the descriptor's wrapper and wrapped again in a new
 * BitmapDescriptor on reading. The field initializers apply only to the no-argument constructor,
 * because the parcel constructor assigns every field.
 */
package mapmodel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerOptions extends AbstractSafeParcelable {
    /**
     * Used when a MarkerOptions is read back from a Parcel.
     */
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MarkerOptionsCreator();
    /**
     * The defaults 0.5, 1.0, 0.5 and 0.0 for the two anchor pairs hold only for markers made with
     * the no-argument constructor.
     */
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable = true;
    public boolean flat;
    public BitmapDescriptor icon;
    public float infoWindowAnchorU = 0.5f;
    public float infoWindowAnchorV = 0.0f;
    public LatLng position;
    public float rotation = 0.0f;
    public String snippet;
    public String title;
    /**
     * A new marker starts visible.
     */
    public boolean visible = true;
    public float alpha = 1.0f;
    public float zIndex;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Remembers where the header starts so finishObjectHeader can fill in the object's size
        // once all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids must stay in step with the cases in MarkerOptionsCreator; renumbering one side
        // alone makes the reader put values in the wrong fields or skip them.
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.snippet, false);
        BitmapDescriptor iconDescriptor = this.icon;
        // With no icon a null binder is written, which the reading constructor turns back into a
        // null icon.
        SafeParcelWriter.writeIBinder(parcel, 5, iconDescriptor == null ? null : iconDescriptor.zza().asBinder(), false);
        SafeParcelWriter.writeFloat(parcel, 6, this.anchorU);
        SafeParcelWriter.writeFloat(parcel, 7, this.anchorV);
        SafeParcelWriter.writeBoolean(parcel, 8, this.flat);
        SafeParcelWriter.writeBoolean(parcel, 9, this.draggable);
        SafeParcelWriter.writeBoolean(parcel, 10, this.visible);
        SafeParcelWriter.writeFloat(parcel, 11, this.rotation);
        SafeParcelWriter.writeFloat(parcel, 12, this.infoWindowAnchorU);
        SafeParcelWriter.writeFloat(parcel, 13, this.infoWindowAnchorV);
        SafeParcelWriter.writeFloat(parcel, 14, this.alpha);
        SafeParcelWriter.writeFloat(parcel, 15, this.zIndex);
        // Closes the header written at headerStart so a reader knows where this object ends.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public MarkerOptions() {
    }

    /**
     * Parameters follow parcel ids 2 to 15 in order; the IBinder is the icon's binder, or null
     * when there is no icon.
     */
    public MarkerOptions(LatLng latLng, String str, String str2, IBinder iBinder, float f, float f2, boolean z, boolean z2, boolean z3, float f3, float f4, float f5, float f6, float f7) {
        BitmapDescriptor iconDescriptor;
        this.position = latLng;
        this.title = str;
        this.snippet = str2;
        if (iBinder == null) {
            iconDescriptor = null;
        } else {
            // Wraps the received binder as an object wrapper, so the icon is rebuilt around the
            // same remote object.
            iconDescriptor = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iBinder));
        }
        this.icon = iconDescriptor;
        this.anchorU = f;
        this.anchorV = f2;
        this.flat = z;
        this.draggable = z2;
        this.visible = z3;
        this.rotation = f3;
        this.infoWindowAnchorU = f4;
        this.infoWindowAnchorV = f5;
        this.alpha = f6;
        this.zIndex = f7;
    }
}
