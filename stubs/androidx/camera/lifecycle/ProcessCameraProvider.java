package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera is not served here; a camera is a
 * device): the one provider of the process, which binds use cases to a lifecycle. The app's shrunk
 * code inlined its getInstance, so the shared instance, its lock, its CameraX initialisation
 * future and its CameraX are reachable here. No lens is opened: bound use cases are kept (an
 * ImageAnalysis is handed frames through ImageAnalysis.analyzeFrame).
 */
public final class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final Object mLock = new Object();
    public ListenableFuture<Void> mCameraXInitializeFuture;
    public CameraX mCameraX;
    private Context context;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public void setCameraX(CameraX cameraX) {
        mCameraX = cameraX;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The lifecycle owner and selector are ignored here and nothing is checked, while CameraX
     * requires the main thread and throws IllegalArgumentException for a use case already bound to
     * another lifecycle.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        List<UseCase> these = new ArrayList<>();
        synchronized (mLock) {
            for (UseCase useCase : useCases) {
                if (!bound.contains(useCase)) bound.add(useCase);
                these.add(useCase);
            }
        }
        List<UseCase> result = Collections.unmodifiableList(these);
        return () -> result;
    }

    public boolean isBound(UseCase useCase) {
        synchronized (mLock) {
            return bound.contains(useCase);
        }
    }

    /** The use cases bound now, in the order they were bound. */
    public List<UseCase> getBoundUseCases() {
        synchronized (mLock) {
            return new ArrayList<>(bound);
        }
    }

    public void unbindAll() {
        synchronized (mLock) {
            bound.clear();
        }
    }
}
