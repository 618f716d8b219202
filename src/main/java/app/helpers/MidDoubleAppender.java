/*
 * Writes a string, a primitive double and a trailing string; the double cannot be null, so "v",
 * 2.5, "!" gives "v2.5!".
 */
package app.helpers;

public final class MidDoubleAppender {
    public static final void append(StringBuilder makredString, String canBeMarked, double sourceDouble, String potentialIntMark) {
        makredString.append(canBeMarked);
        makredString.append(sourceDouble);
        makredString.append(potentialIntMark);
    }
}
