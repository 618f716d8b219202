package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

/**
 * Stand-in for CameraX's ImageReaderProxy (androidx.camera is not served here): a queue of frames
 * whose newest one is taken.
 */
public interface ImageReaderProxy {
    /** Told when a frame can be taken. */
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }

    ImageProxy acquireLatestImage();
}
