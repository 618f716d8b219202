/*
 * Turns a status code and result Bundle from the service callback into a Status, then completes
 * the held TaskSource with either a resolution or a result built from that Status.
 */
package wallet.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import tasks.TaskSource;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import wallet.model.AutoResolveConstants;
import wallet.model.ResolveResult;

public final class WalletCallbacks extends WalletCallbacksStub {
    public final TaskSource callback;

    public WalletCallbacks(TaskSource callback) {
        this.callback = callback;
    }

    public final void deliverResult(int statusCode, Bundle resultExtra) {
        PendingIntent pendingIntent = resultExtra.getParcelable("com.google.android.gms.wallet.EXTRA_PENDING_INTENT");
        // The PendingIntent-carrying Status is built only when the code is 6 and the Bundle holds
        // an intent; for example, code 6 without an intent, or code 8 with one, gets a plain
        // Status.
        Status status = (pendingIntent == null || statusCode != 6)
            ? new Status(null, statusCode)
            : new Status(6, pendingIntent, "Need to resolve PendingIntent");

        ResolveResult result = new ResolveResult();
        int code = AutoResolveConstants.code;

        // Non-positive status codes mean success
        boolean succeeded = status.g <= 0;
        if (succeeded) {
            callback.setResolution(result);
        } else {
            callback.setResult(SafeParcelWriter.toResult(status));
        }
    }
}
