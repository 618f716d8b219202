package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's CaptureProcessorPipeline (androidx.camera is not served here): only the
 * lock and the close completer that the app's shrunk callback sets.
 */
public final class CaptureProcessorPipeline {
    public final Object lock = new Object();
    @SuppressWarnings("rawtypes")
    public CallbackToFutureAdapter.Completer closeCompleter;
}
