/*
 * Immutable value describing one text label to draw: the string, its x and y position, the side it
 * sits on, and the fill and stroke paints. equals and hashCode cover all six fields, and copy
 * builds a variant that takes chosen fields from an existing instance and the rest from new
 * coordinates.
 */
package account.ui;

import android.graphics.Paint;

import com.zenrador.fismobile.view.account.TimelineView;

import kotlin.jvm.internal.Intrinsics;

public final class TextCanvasData {
    public final float labelX;
    public final float labelY;
    public final TimelineView.LabelSide labelPosition;
    public final Paint paintStroke;
    public final Paint paintText;
    public final String text;

    /**
     * text and both paints are null-checked and throw NullPointerException when missing;
     * labelPosition is stored without a check.
     */
    public TextCanvasData(String text, float labelX, float labelY, TimelineView.LabelSide labelPosition, Paint paintText, Paint paintStroke) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paintText, "paintText");
        Intrinsics.checkNotNullParameter(paintStroke, "paintStroke");
        this.text = text;
        this.labelX = labelX;
        this.labelY = labelY;
        this.labelPosition = labelPosition;
        this.paintText = paintText;
        this.paintStroke = paintStroke;
    }

    // Each set bit of mask takes that value from source; labelX and labelY are used where their bits are clear.
    public static TextCanvasData copy(TextCanvasData source, float labelX, float labelY, int mask) {
        Paint paintText = null;
        Paint paintStroke = null;
        String text = (mask & 1) != 0 ? source.text : null;
        float newLabelX = (mask & 2) != 0 ? source.labelX : labelX;
        float newLabelY = (mask & 4) != 0 ? source.labelY : labelY;
        TimelineView.LabelSide labelSide = (mask & 8) != 0 ? source.labelPosition : null;
        if ((mask & 16) != 0) {
            paintText = source.paintText;
        }
        if ((mask & 32) != 0) {
            paintStroke = source.paintStroke;
        }
        // Throws NullPointerException for a null source even when mask reads none of its fields.
        source.getClass();
        // text, labelPosition and both paints come only from source, so a clear bit 1, 8, 16 or 32
        // leaves null and these checks throw; with mask 61 (every bit but 2) the result keeps all
        // of source except labelX, which becomes the argument.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(labelSide, "labelPosition");
        Intrinsics.checkNotNullParameter(paintText, "paintText");
        Intrinsics.checkNotNullParameter(paintStroke, "paintStroke");
        return new TextCanvasData(text, newLabelX, newLabelY, labelSide, paintText, paintStroke);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextCanvasData)) {
            return false;
        }
        TextCanvasData textCanvasData = (TextCanvasData) obj;
        String str = textCanvasData.text;
        if (!Intrinsics.areEqual(this.text, str)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so labels at
        // x = 0.0f and x = -0.0f are not equal.
        if (Float.compare(this.labelX, textCanvasData.labelX) != 0) {
            return false;
        }
        if (Float.compare(this.labelY, textCanvasData.labelY) != 0) {
            return false;
        }
        if (this.labelPosition != textCanvasData.labelPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paintText, textCanvasData.paintText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paintStroke, textCanvasData.paintStroke)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields as ((((text*31 + bits(labelX))*31 + bits(labelY))*31 + side)*31 +
        // paintText)*31 + paintStroke; floatToIntBits agrees with the Float.compare equality
        // above, so equal instances hash alike.
        return this.paintStroke.hashCode() + ((this.paintText.hashCode() + ((this.labelPosition.hashCode() + ((Float.floatToIntBits(this.labelY) + ((Float.floatToIntBits(this.labelX) + (this.text.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextCanvasData(text=");
        sb.append(this.text);
        sb.append(", labelX=");
        sb.append(this.labelX);
        sb.append(", nameLabelY=");
        sb.append(this.labelY);
        sb.append(", labelPosition=");
        sb.append(this.labelPosition);
        sb.append(", paintText=");
        sb.append(this.paintText);
        sb.append(", paintStroke=");
        sb.append(this.paintStroke);
        sb.append(")");
        return sb.toString();
    }
}
