/*
 * A checked exception for a camera that cannot be reached, keeping a numeric reason that is either
 * copied from the platform exception or given directly.
 */
package app.camera.wrapper;

import android.hardware.camera2.CameraAccessException;

/**
 * A camera that could not be reached (the camera service's CameraAccessException, or its reason
 * code alone), as the camera id lookup (app.camera.ItemsHolder) reports it.
 */
public final class CameraAccessError extends Exception {
    private final int reason;

    public CameraAccessError(CameraAccessException cause) {
        super(cause.getMessage(), cause);
        // The platform's reason code is kept, so callers can tell causes apart without unwrapping
        // the cause.
        this.reason = cause.getReason();
    }

    public CameraAccessError(int reason, String message) {
        super(message);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
