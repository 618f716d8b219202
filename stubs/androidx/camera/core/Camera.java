package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera (androidx.camera is not served here): what
 * ProcessCameraProvider.bindToLifecycle returns, here the use cases it bound.
 */
public interface Camera {
    java.util.List<UseCase> getUseCases();
}
