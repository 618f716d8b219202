package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraX's ImageProxy (androidx.camera is not served here): one camera frame. With
 * no camera, frames are made from a picture ({@link #of(Bitmap, int)}) and handed to an
 * ImageAnalysis analyzer.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    /** A frame holding the picture, turned by the rotation given. */
    static ImageProxy of(Bitmap bitmap, int rotationDegrees) {
        return new ImageProxy() {
            // Closing does nothing here, so the frame stays usable after close; in CameraX,
            // closing an ImageProxy releases its image buffer.
            @Override
            public void close() {
            }

            @Override
            public int getWidth() {
                return bitmap.getWidth();
            }

            @Override
            public int getHeight() {
                return bitmap.getHeight();
            }

            @Override
            public ImageInfo getImageInfo() {
                return () -> rotationDegrees;
            }

            @Override
            public Bitmap toBitmap() {
                return bitmap;
            }
        };
    }
}
