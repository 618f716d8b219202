/*
 * Orders TextCanvasDataPair items left to right by the x position of their date label.
 */
package account.ui;

import java.util.Comparator;


public final class TextCanvasDataPairComparator<T> implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return Float.compare(((TextCanvasDataPair) obj).date.labelX, ((TextCanvasDataPair) obj2).date.labelX);
    }
}
