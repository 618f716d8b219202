/*
 * Holds a remote binder for the service interface and returns it through asBinder; it declares no
 * transaction methods of its own.
 */
package wallet.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class WalletServiceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public WalletServiceProxy(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
