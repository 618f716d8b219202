/*
 * Replaces a run of text with a slot of fixed width and draws that text centered at a chosen
 * horizontal offset inside the slot.
 */
package app.receipt2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredTextSpan extends ReplacementSpan {
    public final int width;
    public final int offset;

    public CenteredTextSpan(int width) {
        // The offset defaults to half the width with integer division, so width 41 centers the
        // text at x + 20.
        this(width, width / 2);
    }

    public CenteredTextSpan(int width, int offset) {
        super();

        this.width = width;
        this.offset = offset;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Null text draws nothing, while the slot width is still reserved by getSize.
        if (text != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, start, end, ((float) offset) + x, (float) y, paint);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Reports the fixed width whatever the text and leaves fm untouched, so long text can
        // spill past the slot.
        return width;
    }
}
