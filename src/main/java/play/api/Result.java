/*
 * Contract for any result that reports its outcome as a Status.
 */
package play.api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
