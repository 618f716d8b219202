/*
 * Holds two TextCanvasData labels, a date and a label, as one value that compares, hashes and
 * prints by both parts.
 */
package account.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextCanvasDataPair {
    public final TextCanvasData date;
    public final TextCanvasData label;

    public TextCanvasDataPair(TextCanvasData date, TextCanvasData label) {
        this.date = date;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextCanvasDataPair)) {
            return false;
        }
        TextCanvasDataPair textCanvasDataPair = (TextCanvasDataPair) obj;
        TextCanvasData textCanvasData = textCanvasDataPair.date;
        // Intrinsics.areEqual accepts nulls and returns true when both sides are null.
        if (!Intrinsics.areEqual(this.date, textCanvasData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, textCanvasDataPair.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes date.hashCode()*31 + label.hashCode(), so pairs equal under equals hash alike.
        return this.label.hashCode() + (this.date.hashCode() * 31);
    }

    public final String toString() {
        return "TextCanvasDataPair(date=" + this.date + ", label=" + this.label + ")";
    }
}
