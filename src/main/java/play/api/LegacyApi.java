/*
 * Deprecated holder of listener interfaces that extend the current connection callbacks, so
 * Api.ClientBuilder.buildClientLegacy can pass them straight to buildClient.
 */
package play.api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyApi {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface LegacyConnectionCallbacks extends ConnectionCallbacks {
    }

    @Deprecated
    public interface LegacyConnectionFailedListener extends OnConnectionFailedListener {
    }
}
