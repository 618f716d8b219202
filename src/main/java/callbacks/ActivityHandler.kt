/*
 * A Runnable that moves a finished future's camera provider onto a view model's live data.
 */
package callbacks

import androidx.camera.lifecycle.ProcessCameraProvider
import camera.CameraViewModel
import java.util.concurrent.Future

/**
 * Runs on the activity's main executor once a future is done. Kind 9 (CameraViewModel.initCamera):
 * the camera provider that [future] gives is published on the view model's camera provider live
 * data, which starts the camera of the screen that observes it.
 */
class ActivityHandler(
    private val kind: Int,
    private val owner: Any,
    private val future: Future<*>
) : Runnable {
    override fun run() {
        // kind is not read, and an owner that is not a CameraViewModel throws ClassCastException.
        val viewModel = owner as CameraViewModel
        // A failed future throws ExecutionException here. Setting value rather than posting needs
        // the main thread.
        viewModel.cameraProviderLiveData.value = future.get() as ProcessCameraProvider?
    }
}
