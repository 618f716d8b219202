/*
 * A Handler tied to a caller-given Looper, with no overrides.
 */
package wallet.internal;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
