/*
 * Binder interface with one remote call that builds a barcode detector client from a wrapped
 * context and an options parcel.
 */
package app.encoding;

import android.os.IInterface;
import android.os.RemoteException;
import wrapper.ContextBinder;

public interface INativeBarcodeDetectorCreator extends IInterface {
    BarcodeDetectorClient createDetector(ContextBinder iObjectWrapper, StateParcel barcodeDetectorOptionsParcel) throws RemoteException;
}
