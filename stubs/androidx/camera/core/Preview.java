package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview use case (androidx.camera is not served here): it keeps the
 * surface provider (a PreviewView's) that the frames would be drawn on.
 */
public final class Preview extends UseCase {
    /** Where the preview's frames go. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // The provider is only stored here; in CameraX it is then asked for a surface.
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
