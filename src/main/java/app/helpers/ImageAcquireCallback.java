/*
 * Holds a static helper that writes two Doubles with a separator and a suffix into a builder, and
 * a camera listener that takes the newest frame and lets it go at once.
 */
package app.helpers;

import android.util.Log;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.Objects;

public final class ImageAcquireCallback implements ImageReaderProxy.OnImageAvailableListener {
    /**
     * A null Double is written as "null": null, ", ", 2.0, ")" gives "null, 2.0)".
     */
    public static void appendDoubles(StringBuilder builder, Double first, String separator, Double second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy imageReader) {
        // Try-with-resources closes the frame on exit and skips the close when acquireLatestImage
        // returns null.
        try (ImageProxy image = imageReader.acquireLatestImage()) {
            Objects.toString(image);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
