package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's DeferrableSurface (androidx.camera is not served here): only the lock and
 * the termination completer that the app's shrunk callback sets, and the exception for a surface
 * closed before use.
 */
public class DeferrableSurface {
    public final Object lock = new Object();
    @SuppressWarnings("rawtypes")
    public CallbackToFutureAdapter.Completer terminationCompleter;

    /** A surface that was closed before it could be used. */
    public static final class SurfaceClosedException extends Exception {
        private final DeferrableSurface surface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            this.surface = surface;
        }

        public DeferrableSurface getDeferrableSurface() {
            return surface;
        }
    }
}
