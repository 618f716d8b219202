/*
 * Appends four values to the builder in a fixed order: two strings, the Double, then the postfix,
 * so "a", "=", 1.5, ";" gives "a=1.5;".
 */
package app.helpers;

public final class DoubleAppender {
    public static final void append(StringBuilder markIn, String canBeMarked, String toMarkIn, Double source, String postfix) {
        markIn.append(canBeMarked);
        markIn.append(toMarkIn);
        markIn.append(source);
        markIn.append(postfix);
    }
}
