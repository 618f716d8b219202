package ec;

/**
 * Holds the detector and options a consumer needs, resolved together by ViewRegistrar.
 */
public final class DetectorDependencies {

    public final BarcodeDetectorComponent barcodeDetector;

    public final zb.d_2 options;

    public DetectorDependencies(BarcodeDetectorComponent barcodeDetector, zb.d_2 options) {
        this.barcodeDetector = barcodeDetector;
        this.options = options;
    }
}
