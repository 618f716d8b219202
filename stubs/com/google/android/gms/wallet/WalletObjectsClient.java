package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for Google Pay's wallet objects client (play-services-wallet, not served by any
 * registry): a served GoogleApi (play-services-base) whose client connects at once without a
 * wallet service, so the calls it runs ({@link PaymentRequestWrapper}) answer as a device without
 * Google Pay does.
 */
public final class WalletObjectsClient extends GoogleApi<Wallet.WalletOptions> {
    private static final Api.ClientKey<StandInClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api<Wallet.WalletOptions> API = new Api<>("Wallet.API", new Api.AbstractClientBuilder<StandInClient, Wallet.WalletOptions>() {
        @Override
        public StandInClient buildClient(Context context, Looper looper, ClientSettings settings, Wallet.WalletOptions options,
                                         ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
            return new StandInClient();
        }
    }, CLIENT_KEY);

    WalletObjectsClient(Activity activity, Wallet.WalletOptions options) {
        super(activity, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /** The client with no service behind it: it reports itself connected and needs nothing. */
    static final class StandInClient implements Api.Client {
        private boolean connected;

        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // Reports success at once with no binding, where a real wallet client binds to Google
            // Play services first.
            connected = true;
            callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
        }

        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
