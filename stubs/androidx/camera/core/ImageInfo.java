package androidx.camera.core;

/**
 * Stand-in for CameraX's ImageInfo (androidx.camera is not served here): a frame's rotation.
 */
public interface ImageInfo {
    int getRotationDegrees();
}
