/*
 * Holds paints, a path and static color and position arrays for drawing gradients, and derives
 * three alpha variants of a base color. The instance initializer sets a black base, a transparent
 * clear paint and a dithered fill paint.
 */
package ui.gradient;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorHelper;

public final class GradientRenderer {

    public static final int[] colors = new int[3];
    public static final float[] positions = {0f, 0.5f, 1};
    public static final int[] sweepColors = new int[4];
    public static final float[] sweepPositions = {0f, 0f, 0.5f, 1};

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint tintPaint = new Paint();
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public int tintColor;
    public int tintGreen;
    public int tintBlue;

    {
        // Init paints.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The shadow paint is built from a copy of the fill paint, so it starts with the same
        // dither flag and fill style.
        shadowPaint = new Paint(fillPaint);
    }

    public final void setBaseColor(int baseColor) {
        // Alpha levels 68, 20 and 0 give three variants of the base color; only the first is
        // applied to tintPaint.
        tintColor = ColorHelper.withAlpha(baseColor, 68);
        tintGreen = ColorHelper.withAlpha(baseColor, 20);
        tintBlue = ColorHelper.withAlpha(baseColor, 0);
        tintPaint.setColor(tintColor);
    }

}
