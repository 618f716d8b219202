/*
 * Holds static lookup tables, filled by static initializers before any method runs, that map
 * barcode format bit values and type codes to logging and detector enums. buildOptions turns the
 * scanner options' format bit mask into a detector options object through mlKitFormats;
 * BarcodeScannerImpl and FrameResultBuilder use the other two tables and buildOptions when
 * logging. isModuleAvailable caches one module lookup in a static reference, and logModelLoad
 * sends a load event.
 */
package ec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;

import app.encoding.a9_2;
import app.encoding.b9_2;
import app.encoding.d1_2;
import app.encoding.jb_2;
import app.encoding.o0_2;
import app.encoding.q8_2;
import app.encoding.r8_2;
import app.encoding.ya_2;
import app.encoding.za_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeMappings {

    /** Builds detector options from the format bit mask of the scanner options. */
    public static za_2 buildOptions(bc.b_2 options) {

        // Each bit of the mask selects one format: 257 (1 | 256) adds CODE_128 and QR_CODE, and
        // bits with no entry are ignored.
        int formats = options.a;
        o0_2 barcodeFormats = new o0_2();
        if (formats == 0) {
            // A mask of 0 selects every format.
            barcodeFormats.b(mlKitFormats.values());
        } else {
            // Formats are added in HashMap iteration order, not key order.
            for (Map.Entry<Integer, ya_2> entry : mlKitFormats.entrySet()) {
                if ((entry.getKey() & formats) != 0) {
                    barcodeFormats.a(entry.getValue());
                }
            }
        }

        zb.b_2 builder = new zb.b_2(5, 0);
        // The collected formats go onto the builder before the options object is made from it.
        builder.f = barcodeFormats.d();
        return new za_2(builder);
    }

    /**
     * Keys are the single-bit format values of mlKitFormats plus -1; logMetrics turns 0 and values
     * above 4096 into -1 and reads any other missing key as FORMAT_UNKNOWN.
     */
    public static final SparseArray<a9_2> barcodeFormats;

    static {
        barcodeFormats = new SparseArray<>();
        barcodeFormats.put(-1, a9_2.FORMAT_UNKNOWN);
        barcodeFormats.put(1, a9_2.FORMAT_CODE_128);
        barcodeFormats.put(2, a9_2.FORMAT_CODE_39);
        barcodeFormats.put(4, a9_2.FORMAT_CODE_93);
        barcodeFormats.put(8, a9_2.FORMAT_CODABAR);
        barcodeFormats.put(16, a9_2.FORMAT_DATA_MATRIX);
        barcodeFormats.put(32, a9_2.FORMAT_EAN_13);
        barcodeFormats.put(64, a9_2.FORMAT_EAN_8);
        barcodeFormats.put(128, a9_2.FORMAT_ITF);
        barcodeFormats.put(256, a9_2.FORMAT_QR_CODE);
        barcodeFormats.put(512, a9_2.FORMAT_UPC_A);
        barcodeFormats.put(1024, a9_2.FORMAT_UPC_E);
        barcodeFormats.put(2048, a9_2.FORMAT_PDF417);
        barcodeFormats.put(4096, a9_2.FORMAT_AZTEC);
    }

    /**
     * Keys run 0 to 12; readers pass TYPE_UNKNOWN as the default for other codes.
     */
    public static final SparseArray<b9_2> barcodeTypes;

    static {
        barcodeTypes = new SparseArray<>();
        barcodeTypes.put(0, b9_2.TYPE_UNKNOWN);
        barcodeTypes.put(1, b9_2.TYPE_CONTACT_INFO);
        barcodeTypes.put(2, b9_2.TYPE_EMAIL);
        barcodeTypes.put(3, b9_2.TYPE_ISBN);
        barcodeTypes.put(4, b9_2.TYPE_PHONE);
        barcodeTypes.put(5, b9_2.TYPE_PRODUCT);
        barcodeTypes.put(6, b9_2.TYPE_SMS);
        barcodeTypes.put(7, b9_2.TYPE_TEXT);
        barcodeTypes.put(8, b9_2.TYPE_URL);
        barcodeTypes.put(9, b9_2.TYPE_WIFI);
        barcodeTypes.put(10, b9_2.TYPE_GEO);
        barcodeTypes.put(11, b9_2.TYPE_CALENDAR_EVENT);
        barcodeTypes.put(12, b9_2.TYPE_DRIVER_LICENSE);
    }

    /**
     * A HashMap rather than a SparseArray because buildOptions needs entrySet and values; the
     * annotation silences the lint hint to switch.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, ya_2> mlKitFormats;

    static {
        mlKitFormats = new HashMap<Integer, ya_2>();
        mlKitFormats.put(1, ya_2.CODE_128);
        mlKitFormats.put(2, ya_2.CODE_39);
        mlKitFormats.put(4, ya_2.CODE_93);
        mlKitFormats.put(8, ya_2.CODABAR);
        mlKitFormats.put(16, ya_2.DATA_MATRIX);
        mlKitFormats.put(32, ya_2.EAN_13);
        mlKitFormats.put(64, ya_2.EAN_8);
        mlKitFormats.put(128, ya_2.ITF);
        mlKitFormats.put(256, ya_2.QR_CODE);
        mlKitFormats.put(512, ya_2.UPC_A);
        mlKitFormats.put(1024, ya_2.UPC_E);
        mlKitFormats.put(2048, ya_2.PDF417);
        mlKitFormats.put(4096, ya_2.AZTEC);
    }

    /**
     * Checks whether the barcode scanning dynamite module is available locally. The result is
     * cached after the first check.
     *
     * @return True if the module is available locally, false otherwise.
     */
    public static final AtomicReference<Boolean> moduleLoaded = new AtomicReference<>();
    public static boolean isModuleAvailable() {
        // Concurrent first calls may each run the lookup; each stores its own result, and the last
        // set wins.
        if (moduleLoaded.get() != null) {
            return moduleLoaded.get();
        }
        Context context = zb.g_2.c().b();
        d1_2 loadState = BarcodeModuleInfo.loadState;
        // A positive value from the lookup counts as available, zero or less as not.
        boolean loaded = DynamiteModule.a(context, "com.google.mlkit.dynamite.barcode") > 0;
        moduleLoaded.set(loaded);
        return loaded;
    }

   /** Logs a barcode model load event with the given status. */
    public static void logModelLoad(jb_2 metricsLogger, q8_2 status) {
        // The status is wrapped in a builder and logged under ON_DEVICE_BARCODE_LOAD.
        metricsLogger.b(
                new zb.b_2(status),
                r8_2.ON_DEVICE_BARCODE_LOAD);
    }
}
