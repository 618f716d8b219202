package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis use case (androidx.camera is not served here): it hands
 * each frame to its analyzer on the analyzer's executor. With no camera, frames come through
 * {@link #analyzeFrame(ImageProxy)} (a picture taken as a frame), not from a lens.
 */
public final class ImageAnalysis extends UseCase {
    /** Gets each frame; it must close the frame when done with it. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Hands one frame to the analyzer, as the camera does for each frame; false without one. */
    public boolean analyzeFrame(ImageProxy image) {
        Executor e = executor;
        Analyzer a = analyzer;
        if (e == null || a == null) return false;
        // Every frame reaches the analyzer here, while the library by default drops frames that
        // arrive while an earlier one is still being analysed.
        e.execute(() -> a.analyze(image));
        return true;
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
