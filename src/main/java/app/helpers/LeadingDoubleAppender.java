/*
 * Writes a Double first and then three strings into the builder; a null Double appears as "null",
 * so 0.5, "a", "b", "c" gives "0.5abc".
 */
package app.helpers;

public final class LeadingDoubleAppender {
    public static final void append(StringBuilder markIn, Double sourceDouble, String canBeMarked, String toMarkIn, String source) {
        markIn.append(sourceDouble);
        markIn.append(canBeMarked);
        markIn.append(toMarkIn);
        markIn.append(source);
    }
}
