/*
 * Wraps the platform camera service so its two reads throw the app's checked CameraAccessError
 * instead of CameraAccessException. The platform exception's reason code and the exception itself
 * are kept on the new error. One manager, fetched once in from, serves every later read.
 */
package app.camera.wrapper;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * The system camera service, as the camera id lookup (app.camera.ItemsHolder) reads it: a
 * camera's characteristics by id, an access failure turned into a CameraAccessError.
 */
public final class CameraManagerWrapper {
    private final CameraManager cameraManager;

    public CameraManagerWrapper(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static CameraManagerWrapper from(Context context) {
        // The service is looked up once here, and every read goes through this one manager.
        return new CameraManagerWrapper((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    public String[] getCameraIdList() throws CameraAccessError {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            // The platform exception becomes the cause, so its message and stack are kept
            // alongside the reason.
            throw new CameraAccessError(e);
        }
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessError {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessError(e);
        }
    }
}
