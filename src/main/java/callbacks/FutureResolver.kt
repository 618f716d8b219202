/*
 * A CallbackToFutureAdapter resolver that completes a new future when CameraX's initialise future
 * completes, passing on either success or failure.
 */
package callbacks

import androidx.camera.core.CameraX
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.ExecutionException

/**
 * The camera provider's CameraX start (kind 1, CameraViewModel.initCamera): the future it completes
 * is done when [cameraX] has initialised, or fails as that does. The completer is attached under the
 * provider's lock, as the shared future is read and set under it.
 */
class FutureResolver(
    private val kind: Int,
    private val provider: ProcessCameraProvider,
    private val cameraX: CameraX
) : CallbackToFutureAdapter.Resolver<Void> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        synchronized(provider.mLock) {
            val initialized = cameraX.initializeFuture
            // Runnable::run runs the listener directly on the thread that completes the initialise
            // future.
            initialized.addListener({
                try {
                    initialized.get()
                    completer.set(null)
                } catch (e: ExecutionException) {
                    // Passes on the cause so that callers see CameraX's own error; e itself is
                    // used when it has no cause.
                    completer.setException(e.cause ?: e)
                }
            }, Runnable::run)
            // The returned string serves only as the debug tag the adapter shows in the future's
            // toString.
            return "ProcessCameraProvider-initializeCameraX"
        }
    }
}
