/*
 * Checked exception holding a Status, with the message "code: text"; a null status message leaves
 * only the code and colon.
 */
package play.api;

import com.google.android.gms.common.api.Status;

public class ApiException2 extends Exception {
    @Deprecated
    public final Status status;

    public ApiException2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
