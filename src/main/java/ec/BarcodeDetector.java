package ec;

import java.util.ArrayList;

/** Detector that finds and reads barcodes in images. */
public interface BarcodeDetector {

    /**
     * Performs barcode detection on the given image.
     *
     * @throws vb.a_2 if detection fails.
     */
    public abstract ArrayList detect(fc.a_2 image) throws vb.a_2;

    /** Closes the barcode detector. */
    public abstract void close();

    /**
     * Returns whether the detector has been loaded.
     *
     * @throws vb.a_2 if loading fails.
     */
    public abstract boolean isLoaded() throws vb.a_2;
}
