/*
 * ApiException2 subtype that adds nothing beyond the Status-based message.
 */
package play.api;

import com.google.android.gms.common.api.Status;

public final class StatusApiException extends ApiException2 {
    public StatusApiException(Status status) {
        super(status);
    }
}
