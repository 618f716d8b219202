package com.google.android.libraries.barhopper;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;
import com.google.barhopper.deeplearning.BarhopperV3Options;
import com.google.photos.vision.barhopper.BarhopperProto$BarhopperResponse; // its outer class is in no served file
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's native barcode detector boundary (barcode-scanning 17.3.0's BarhopperV3,
 * whose recognize methods call libbarhopper_v3.so, Android-only code that the JVM can't load):
 * the bitmap path decodes with ZXing (served) and answers what the native code answers, a
 * serialized BarhopperResponse, which ML Kit's bundled scanner reads as usual. Only the members
 * that the app's path (InputImage.fromBitmap, BarcodeScanning.getClient()) reaches are here.
 */
public class BarhopperV3 implements Closeable {
    /** ML Kit's format numbers in wire order (RecognitionOptions' bit of wire value w is 1 << (w - 1)). */
    private static final List<String> FORMATS = Arrays.asList("", "CODE_128", "CODE_39", "CODE_93", "CODABAR",
            "DATA_MATRIX", "EAN_13", "EAN_8", "ITF", "QR_CODE", "UPC_A", "UPC_E", "PDF_417", "AZTEC");

    private boolean created;

    public void create() {
        created = true;
    }

    /** The options carry the detector's models, which ZXing doesn't use. */
    public void create(BarhopperV3Options options) {
        created = true;
    }

    public void close() {
        created = false;
    }

    public BarhopperProto$BarhopperResponse recognize(Bitmap bitmap, RecognitionOptions options) {
        if (!created) throw new IllegalStateException("Native pointer does not exist.");
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        for (Result result : results) {
            int format = FORMATS.indexOf(result.getBarcodeFormat().name());
            if (format <= 0 || (options.getBarcodeFormats() != 0 && (options.getBarcodeFormats() & 1 << (format - 1)) == 0)) continue;
            message(response, 1, barcode(result, format));
        }
        varint(response, 2 << 3, 0); // the response's status (required; ML Kit doesn't read it)
        try {
            return BarhopperProto$BarhopperResponse.zzb(response.toByteArray(), zzds.zza());
        } catch (IOException e) {
            throw new IllegalStateException("Received unexpected BarhopperResponse buffer: {0}", e);
        }
    }

    /** A Barcode message: format, raw value (bytes), display value, value type, corner points. */
    private static byte[] barcode(Result result, int format) {
        ByteArrayOutputStream barcode = new ByteArrayOutputStream();
        byte[] text = result.getText().getBytes(StandardCharsets.UTF_8);
        varint(barcode, 1 << 3, format);
        message(barcode, 2, text);
        message(barcode, 3, text);
        // ML Kit's value types: ISBN 3, PRODUCT 5, TEXT 7, URL 8
        varint(barcode, 4 << 3, switch (ResultParser.parseResult(result).getType()) {
            case ISBN -> 3;
            case PRODUCT -> 5;
            case URI -> 8;
            default -> 7;
        });
        // ZXing's result points are its detection points (the finder pattern centres for QR codes,
        // two points on the scan line for 1D codes), not the four corners the native detector
        // reports.
        for (ResultPoint point : result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints()) {
            ByteArrayOutputStream corner = new ByteArrayOutputStream();
            varint(corner, 1 << 3, Math.round(point.getX()));
            varint(corner, 2 << 3, Math.round(point.getY()));
            message(barcode, 11, corner.toByteArray());
        }
        return barcode.toByteArray();
    }

    /** A length-delimited field (a message, bytes or a string). */
    private static void message(ByteArrayOutputStream out, int field, byte[] bytes) {
        varint(out, field << 3 | 2, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** A tag and a varint value (protobuf wire format). */
    private static void varint(ByteArrayOutputStream out, int tag, long value) {
        for (long v : new long[] {tag, value}) {
            for (; (v & ~0x7FL) != 0; v >>>= 7) out.write((int) (v & 0x7F) | 0x80);
            out.write((int) v);
        }
    }
}
