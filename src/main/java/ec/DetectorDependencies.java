/*
 * Immutable pair of the ML Kit barcode component and an ExecutorSelector, created by
 * ViewRegistrar's factory from the component container.
 */
package ec;

public final class DetectorDependencies {

    public final com.google.mlkit.vision.barcode.internal.zzi barcodeDetector;

    public final com.google.mlkit.common.sdkinternal.ExecutorSelector options;

    public DetectorDependencies(com.google.mlkit.vision.barcode.internal.zzi barcodeDetector, com.google.mlkit.common.sdkinternal.ExecutorSelector options) {
        this.barcodeDetector = barcodeDetector;
        this.options = options;
    }
}
