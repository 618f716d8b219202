/*
 * Chooses a camera id for a requested lens facing by checking the reported facing of the cameras
 * with ids "0" and "1".
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import app.camera.wrapper.CameraAccessError;
import app.camera.wrapper.CameraManagerWrapper;

import java.util.List;

public final class ItemsHolder {
    public static String selectCameraId(CameraManagerWrapper cameraMgr, Integer lensFacing, List<String> cams) throws CameraAccessError {
        String selectedCameraId = null;
        if (lensFacing == null)
            return null;
        // Both ids "0" and "1" must be listed; otherwise, or when neither facing check matches,
        // the result stays null. Reading characteristics can throw CameraAccessError, which is
        // passed on to the caller.
        if (cams.contains("0") && cams.contains("1")) {
            if (lensFacing == CameraCharacteristics.LENS_FACING_BACK && cameraMgr.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                selectedCameraId = "1";
            } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT && cameraMgr.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                selectedCameraId = "0";
            }
        }
        return selectedCameraId;
    }

}
