/*
 * Captures one detection's duration, error code, detected formats and types, image and scanner,
 * and on a() assembles the per-frame log event. That event holds timing and flags, detector
 * options rebuilt from the scanner's options, the format and type lists, the image format with an
 * estimated byte size, and the thin or thick type. firstDetection and isThick are read when a()
 * runs, not when the builder is created.
 */
package ec;

import android.graphics.Bitmap;
import android.media.Image;

import b8.o_2;

import app.encoding.a8_2;
import app.encoding.c9_2;
import app.encoding.d9_2;
import app.encoding.e8_2;
import app.encoding.f8_2;
import app.encoding.hb_2;
import app.encoding.i8_2;
import app.encoding.j8_2;
import app.encoding.o0_2;
import app.encoding.p8_2;
import app.encoding.q8_2;

/** Builds the per-frame barcode detection log event. */
public final class FrameResultBuilder implements hb_2 {

    public final BarcodeScannerImpl scanner;
    public final long durationMs;
    public final q8_2 errorCode;
    public final o0_2 formats;
    public final o0_2 types;
    public final fc.a_2 image;

    @Override
    public final r7.i_2 a() {
        c9_2 detectionInfo = new c9_2(0);
        i8_2 frameInfo = new i8_2();
        // Masking clears the sign bit so the logged duration is never negative.
        frameInfo.a = Long.valueOf(durationMs & 0x7fffffffffffffffL);
        frameInfo.b = errorCode;
        frameInfo.c = BarcodeScannerImpl.firstDetection;
        frameInfo.e = frameInfo.d = Boolean.TRUE;
        detectionInfo.a = new j8_2(frameInfo);
        detectionInfo.b = BarcodeMappings.buildOptions(scanner.detectorOptions);
        detectionInfo.c = formats.d();
        detectionInfo.d = types.d();
        // Format -1 is a bitmap, whose allocated byte count is used as the size.
        int format = image.f;
        int allocationByteCount;
        if (format == -1) {
            Bitmap bitmap = image.a;
            o_2.e(bitmap);
            allocationByteCount = bitmap.getAllocationByteCount();
        } else {
            if (format == 17 || format == 842094169) {
                o_2.e(null);
                throw null;
            }
            // Formats other than 35 that reach here, such as 16, log a size of 0.
            if (format != 35) {
                allocationByteCount = 0;
            } else {
                Image.Plane[] planes = image.a();
                o_2.e(planes);
                // Assumes 4:2:0 sampling, where both chroma planes add half the luma plane: a
                // 307200-byte first plane gives 460800.
                allocationByteCount = planes[0].getBuffer().limit() * 3 / 2;
            }
        }
        o7.k_2 imageInfo = new o7.k_2();
        // Maps the image format constant to the logged format.
        imageInfo.f = format != -1
                ? format != 35
                ? format != 842094169
                ? format != 16
                ? format != 17 ? e8_2.UNKNOWN_FORMAT : e8_2.NV21
                : e8_2.NV16
                : e8_2.YV12
                : e8_2.YUV_420_888
                : e8_2.BITMAP;
        // Masking keeps the logged size non-negative.
        imageInfo.g = allocationByteCount & 0x7fffffff;
        detectionInfo.e = new f8_2(imageInfo);
        a8_2 event = new a8_2();
        event.h = scanner.isThick ? p8_2.TYPE_THICK : p8_2.TYPE_THIN;
        event.i = new d9_2(detectionInfo);
        return new r7.i_2(event, 0);
    }

    public FrameResultBuilder(BarcodeScannerImpl scanner, long durationMs, q8_2 errorCode, o0_2 formats, o0_2 types, fc.a_2 image) {
        this.scanner = scanner;
        this.durationMs = durationMs;
        this.errorCode = errorCode;
        this.formats = formats;
        this.types = types;
        this.image = image;
    }
}
