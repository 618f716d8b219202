package ec;

import java.util.ArrayList;

/** Detector that finds and reads barcodes in images. */
public interface BarcodeDetector {

    /**
     * Performs barcode detection on the given image.
     *
     * @throws vb.a_2 if detection fails.
     */
    public abstract ArrayList detect(com.google.mlkit.vision.common.InputImage image) throws com.google.mlkit.common.MlKitException;

    /** Closes the barcode detector. */
    public abstract void close();

    /**
     * Returns whether the detector has been loaded.
     *
     * @throws vb.a_2 if loading fails.
     */
    public abstract boolean isLoaded() throws com.google.mlkit.common.MlKitException;
}
