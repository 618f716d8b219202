package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's CameraX (androidx.camera is not served here; a camera is a device):
 * the instance that ProcessCameraProvider is set up with. No camera hardware is opened, so its
 * initialisation is complete at once.
 */
public final class CameraX {
    private final Context context;
    private final ListenableFuture<Void> initializeFuture;

    public CameraX(Context context) {
        this.context = context;
        // The initialisation future is completed at once here, while CameraX's own CameraX
        // completes it only after its camera setup runs in the background.
        this.initializeFuture = CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(null);
            return "CameraX-initialize";
        });
    }

    public ListenableFuture<Void> getInitializeFuture() {
        return initializeFuture;
    }

    public Context getContext() {
        return context;
    }
}
