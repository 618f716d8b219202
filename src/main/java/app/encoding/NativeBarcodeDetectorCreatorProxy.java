/*
 * Client-side binder proxy that asks a remote service to create a barcode detector. It sends a
 * wrapped context and an options parcel, then wraps the returned binder as a
 * BarcodeDetectorClient.
 */
package app.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import binder.BaseProxy;
import wrapper.ContextBinder;

public final class NativeBarcodeDetectorCreatorProxy extends BaseProxy implements INativeBarcodeDetectorCreator {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 1);
    }

    @Override
    public final BarcodeDetectorClient createDetector(ContextBinder iObjectWrapper, StateParcel barcodeDetectorOptionsParcel) throws RemoteException {
        BarcodeDetectorClient barcodeDetectorClient;
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        int defaultInt = ConstantsHolder.DEFAULT_INT;
        obtainAndWriteInterfaceToken.writeStrongBinder(iObjectWrapper);
        // Writes 1 before the options to mark a non-null parcelable, following the usual AIDL
        // layout; a null options argument throws NullPointerException on the next line.
        obtainAndWriteInterfaceToken.writeInt(1);
        barcodeDetectorOptionsParcel.writeToParcel(obtainAndWriteInterfaceToken, 0);
        // Sends the request as transaction code 1 and gets back the reply parcel.
        Parcel reply = transact(obtainAndWriteInterfaceToken, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            barcodeDetectorClient = null;
        } else {
            // When the service runs in this process, its local interface is used directly;
            // otherwise the binder is wrapped in a new client.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof BarcodeDetectorClient) {
                barcodeDetectorClient = (BarcodeDetectorClient) queryLocalInterface;
            } else {
                barcodeDetectorClient = new BarcodeDetectorClient(readStrongBinder);
            }
        }
        reply.recycle();
        return barcodeDetectorClient;
    }
}
