package androidx.camera.core;

/**
 * Stand-in for CameraX's UseCase (androidx.camera is not served here): what ProcessCameraProvider
 * binds to a lifecycle (Preview, ImageAnalysis).
 */
public abstract class UseCase {
}
