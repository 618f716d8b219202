/*
 * Adapts one barcode result to the dc.a_2 interface by forwarding its fields; only a() computes
 * anything, deriving an axis-aligned bounding box from the corner points.
 */
package ec;

import android.graphics.Point;
import android.graphics.Rect;

import app.encoding.ec_2;

// Exposes a parsed barcode result through the dc.a_2 interface.
public final class BarcodeAdapter implements dc.a_2 {

    public final ec_2 barcode;

    /** Returns the bounding box of the corner points, or null when there are none. */
    @Override
    public final Rect a() {
        Point[] points = barcode.j;
        if (points == null) {
            return null;
        }
        // Sentinels let the first point set all four bounds; points (10,20) and (30,5) give
        // Rect(10, 5, 30, 20), while an empty array yields inverted MAX/MIN bounds.
        int leftMin = Integer.MAX_VALUE;
        int topMin = Integer.MAX_VALUE;
        int rightMax = Integer.MIN_VALUE;
        int bottomMax = Integer.MIN_VALUE;
        for (Point point : points) {
            leftMin = Math.min(leftMin, point.x);
            rightMax = Math.max(rightMax, point.x);
            topMin = Math.min(topMin, point.y);
            bottomMax = Math.max(bottomMax, point.y);
        }
        return new Rect(leftMin, topMin, rightMax, bottomMax);
    }

    public BarcodeAdapter(ec_2 barcode) {
        this.barcode = barcode;
    }

    @Override
    public final java.lang.String b() {
        return barcode.h;
    }

    @Override
    public final int c() {
        return barcode.k;
    }

    @Override
    public final Point[] d() {
        // Returns the barcode's own array, so changes made by the caller show in later a() calls.
        return barcode.j;
    }

    @Override
    public final int getFormat() {
        return barcode.f;
    }
}
