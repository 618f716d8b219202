/*
 * Abstract base joining AbstractBarcodeDetector with INativeBarcodeDetectorCreator; it defines
 * NONE as zero.
 */
package app.encoding;

public abstract class BarcodeDetectorBase extends AbstractBarcodeDetector implements INativeBarcodeDetectorCreator {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
