/*
 * Describes a client API as an id string plus a ClientBuilder that creates the Client. The
 * ClientKey argument only fixes the client type at construction. ApiOptions supplies option types,
 * with NONE as a shared instance for APIs that take no options. Client declares the connection
 * lifecycle, scopes and service lookups that a built client answers. The default buildClient
 * throws, so a concrete builder must override it, and buildClientLegacy routes the deprecated
 * LegacyApi callbacks through that same method.
 */
package play.api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final ClientBuilder<?, O> builder;
    public final String clientId;

    public interface ApiOptions {
        /**
         * Shared no-options value; the int constructor ignores its argument and builds the same
         * empty object as the no-argument one.
         */
        NoOptions NONE = new NoOptions(0);

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(int i) {
            }
        }

        interface HasAuthOptions extends ApiOptions {
            void signOut();
        }

        interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    public interface Client {
        void connect(IAccountAccessor connectRequest, Set<Scope> scopes);

        void disconnect();

        void disconnectWithReason(String reason);

        String getEndpointPackageName();

        Set<Scope> getScopes();

        void getService(BaseGmsClient.ConnectionProgressReportCallbacks serviceProvider);

        int getMinApkVersion();

        Feature[] getRequiredFeatures();

        void getRemoteService(BaseGmsClient.SignOutCallbacks remoteCallbacks);

        String getStartServiceAction();

        boolean isConnected();

        boolean isConnecting();

        boolean providesSignIn();

        boolean requiresSignIn();
    }

    /**
     * Only the id and the builder are stored; clientKey binds C to both builder and key at compile
     * time.
     */
    public <C extends Client> Api(String clientId, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.clientId = clientId;
        this.builder = clientBuilder;
    }

    public abstract static class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        @Deprecated
        public Client buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, ApiOptions apiOptions, LegacyApi.LegacyConnectionCallbacks legacyConnectionCallbacks, LegacyApi.LegacyConnectionFailedListener legacyConnectionFailedListener) {
            // Legacy callbacks can be passed on because LegacyConnectionCallbacks and
            // LegacyConnectionFailedListener extend the current interfaces, so a builder that
            // overrides only buildClient serves both entry points.
            return buildClient(context, looper, clientSettings, apiOptions, legacyConnectionCallbacks, legacyConnectionFailedListener);
        }
    }

    public abstract static class ClientBuilderBase<T, O> {
    }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }
}
