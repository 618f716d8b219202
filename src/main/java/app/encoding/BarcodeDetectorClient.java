/*
 * Calls a remote detector over a binder: detect marshals an image wrapper and a request, sends
 * transaction code 1 and unmarshals the reply as a BarcodeInfo array.
 */
package app.encoding;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.proxy.BaseProxy;
import app.wrapper.ObjectWrapper;

public final class BarcodeDetectorClient extends BaseProxy {
    public final BarcodeInfo[] detect(ObjectWrapper wrapper, DetectRequest request) throws RemoteException {
        Parcel parcel = obtainParcel();
        int defaultValue = ConstantsHolder.DEFAULT_INT;
        parcel.writeStrongBinder(wrapper);
        // A leading 1 tells the remote side that a non-null request follows.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        parcel = transact(parcel, 1);
        BarcodeInfo[] results = parcel.createTypedArray(BarcodeInfo.CREATOR);
        parcel.recycle();
        return results;
    }

    public BarcodeDetectorClient(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 1);
    }
}
