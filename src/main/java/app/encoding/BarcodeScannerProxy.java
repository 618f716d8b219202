/*
 * Wraps a binder in ProxyBase, passing the scanner interface descriptor string and the value 1.
 */
package app.encoding;

import aidl.ProxyBase;
import android.os.IBinder;

public final class BarcodeScannerProxy extends ProxyBase {
    public BarcodeScannerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner", 1);
    }
}
