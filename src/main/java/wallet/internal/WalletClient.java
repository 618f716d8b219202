/*
 * Configures a bound-service client. It records the caller's context, environment, flags, test
 * mode and the account name from the client settings. Its overrides report the descriptor, bind
 * action, feature list, minimum version and auth requirement to the base client. When a binder
 * arrives, createServiceInterface wraps it in a WalletServiceProxy unless a proxy of that type is
 * already registered locally.
 */
package wallet.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import client.ClientConfig;
import client.ServiceClient;
import play.api.LegacyApi;
import wallet.model.ProfileViewModel;

public final class WalletClient extends ServiceClient {
    public final Context context;
    public final String accountName;
    public final int flags;
    public final int environment;
    public final boolean testMode;

    public WalletClient(Context context, Looper looper, ClientConfig settings, LegacyApi.LegacyConnectionCallbacks connectionCallbacks, LegacyApi.LegacyConnectionFailedListener onConnectionFailedListener, int environment, int flags, boolean testMode) {
        super(context, looper, 4, settings, connectionCallbacks, onConnectionFailedListener);
        this.context = context;
        this.environment = environment;
        Account accountObject = settings.account;
        // The settings account may be null, in which case accountName becomes null instead of the
        // constructor failing.
        this.accountName = accountObject != null ? accountObject.name : null;
        this.flags = flags;
        this.testMode = testMode;
    }

    @Override
    public final IInterface createServiceInterface(IBinder i) {
        // A null binder yields null; otherwise a same-process WalletServiceProxy found under the
        // descriptor is reused, and any other lookup result, including null, gets a new proxy
        // around the binder.
        WalletServiceProxy walletServiceProxy = i == null
            ? null
            : i.queryLocalInterface("com.google.android.gms.wallet.internal.IOwService") instanceof WalletServiceProxy iOwService
                ? iOwService
                : new WalletServiceProxy(i);
        return walletServiceProxy;
    }

    @Override
    public final Feature[] getFeatures() {
        return ProfileViewModel.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.wallet.service.BIND";
    }

    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    @Override
    public final boolean requiresAuth() {
        return true;
    }
}
