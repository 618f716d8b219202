/*
 * Runs detection on an image through the injected BarcodeDetector under the instance lock and
 * returns the detector's list, logging the outcome of a successful detection or of a vb.a_2
 * failure three ways. logMetrics maps result formats and types to logging enums through
 * BarcodeMappings, hands a FrameResultBuilder to the metrics logger, submits an aggregated event
 * to an executor, and sends a usage event through the usage tracker at most once per 30-minute
 * window. The static firstDetection flag is shared by all instances and marks events until the
 * first successful detection.
 */
package ec;

import android.content.Context;
import android.os.SystemClock;

import b8.m_2;
import b8.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.encoding.a9_2;
import app.encoding.b9_2;
import app.encoding.c2_2;
import app.encoding.d2_2;
import app.encoding.fb_2;
import app.encoding.jb_2;
import app.encoding.kb_2;
import app.encoding.lb_2;
import app.encoding.o0_2;
import app.encoding.q8_2;
import app.encoding.r8_2;

import core.tasks.o_2;

/** Runs barcode detection and logs per-frame, aggregated and usage metrics. */
public final class BarcodeScannerImpl extends zb.e_2 {
    public static final gc.d_2 defaultOptions = gc.d_2.a;

    public final jb_2 metricsLogger;
    public final BarcodeDetector detector;
    public final bc.b_2 detectorOptions;
    public final gc.a_2 inputValidator = new gc.a_2();
    public final lb_2 usageTracker;
    /**
     * Static, so the first success in any instance clears it for all; attempts that fail before
     * then are still logged as first.
     */
    public static boolean firstDetection = true;
    /**
     * Chooses thick or thin event type and usage code 24302 or 24301; false by default.
     */
    public boolean isThick;

    public BarcodeScannerImpl(
            zb.g_2 mlKitContext,
            bc.b_2 detectorOptions,
            BarcodeDetector detector,
            jb_2 metricsLogger) {
        if (mlKitContext == null) {
            throw new NullPointerException("MlKitContext can not be null");
        }
        this.detectorOptions = detectorOptions;
        this.detector = detector;
        this.metricsLogger = metricsLogger;
        Context context = mlKitContext.b();
        this.usageTracker = new lb_2(context);
    }

    @Override
    public final synchronized List b(fc.a_2 image) throws vb.a_2 {
        // Taken before validation, so the logged latency covers validation, detection and the
        // result-mapping loop in logMetrics.
        long startMs = SystemClock.elapsedRealtime();
        // Runs outside the try, so anything it throws skips both detection and logging.
        inputValidator.a(image);
        ArrayList barcodeResults;
        try {
            barcodeResults = detector.detect(image);
            // Logged before firstDetection is cleared, so the first success carries the true flag.
            logMetrics(q8_2.NO_ERROR, startMs, image, barcodeResults);
            firstDetection = false;
        } catch (vb.a_2 e) {
            // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other as UNKNOWN_ERROR;
            // results are null, and the exception is rethrown after logging.
            logMetrics(
                    e.f == 14 ? q8_2.MODEL_NOT_DOWNLOADED : q8_2.UNKNOWN_ERROR, startMs, image, null);
            throw e;
        }
        return barcodeResults;
    }

    /**
     * Logs per-frame latency and detected results.
     *
     * @param errorCode error during detection
     * @param startMs start timestamp of detection
     * @param image the input image
     * @param results detected barcodes. This is null if detection failed.
     */
    public final void logMetrics(q8_2 errorCode, long startMs, fc.a_2 image, List results) {
        o0_2 barcodeFormats = new o0_2();
        o0_2 barcodeTypes = new o0_2();
        if (results != null) {
            Iterator it = results.iterator();
            while (it.hasNext()) {
                cc.a_2 barcode = (cc.a_2) it.next();
                int format = barcode.a.getFormat();
                // Formats 0 and above 4096 become -1 so they map to FORMAT_UNKNOWN; 8192 gives -1,
                // while 3 is simply absent from the table and also falls back to unknown.
                if (format > 4096) {
                    format = -1;
                } else if (format == 0) {
                    format = -1;
                }
                barcodeFormats.a(BarcodeMappings.barcodeFormats.get(format, a9_2.FORMAT_UNKNOWN));
                barcodeTypes.a(
                        BarcodeMappings.barcodeTypes.get(
                                barcode.a.c(), b9_2.TYPE_UNKNOWN));
            }
        }

        long elapsedMs = SystemClock.elapsedRealtime() - startMs;
        FrameResultBuilder resultBuilder =
                new FrameResultBuilder(
                        this, elapsedMs, errorCode, barcodeFormats, barcodeTypes, image);
        metricsLogger.b(
                resultBuilder,
                r8_2.ON_DEVICE_BARCODE_DETECT);

        c2_2 detectorInfo =
                new c2_2();
        detectorInfo.a = errorCode;
        detectorInfo.b = firstDetection;
        detectorInfo.c = BarcodeMappings.buildOptions(detectorOptions);
        detectorInfo.d = barcodeFormats.d();
        detectorInfo.e = barcodeTypes.d();
        d2_2 aggregatedResult =
                new d2_2(detectorInfo);
        t.i_2 aggregatedRequest = new t.i_2(this);
        Object executorState = zb.f_2.b;
        o_2.INSTANCE.execute(
                new fb_2(metricsLogger, r8_2.AGGREGATED_ON_DEVICE_BARCODE_DETECTION, aggregatedResult, elapsedMs, aggregatedRequest));

        long currentTimeMillis = System.currentTimeMillis();
        // startMs is on the elapsedRealtime clock, so the wall-clock start is derived by
        // subtracting the elapsed time from the current time.
        long startTimeMillis = currentTimeMillis - elapsedMs;
        int eventCode = isThick ? 24302 : 24301;
        int errorCodeValue = errorCode.zza();
        synchronized (usageTracker) {
            long now = SystemClock.elapsedRealtime();
            // A usage event goes out only if none was recorded (-1) or the last is over 30 minutes
            // (1,800,000 ms) old; with the last at 1,000,000 and now 2,900,000 the gap 1,900,000
            // qualifies.
            if (usageTracker.b.get() == -1L || now - usageTracker.b.get() > TimeUnit.MINUTES.toMillis(30L)) {
                usageTracker.a.c(new r_2(0,
                        Arrays.asList(new m_2[]{new m_2(eventCode, errorCodeValue, 0, startTimeMillis, currentTimeMillis, null, null, 0, -1)})))
                        .j(new kb_2(now, usageTracker));
            }
        }
    }
}
