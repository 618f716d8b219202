/*
 * Writes two strings, then the Integer, then a closing string; a null Integer appears as "null",
 * so "n", "=", 3, ";" gives "n=3;".
 */
package app.helpers;

public final class LeadingIntegerAppender {
    public static final void append(StringBuilder markIn, String canBeMarked, String toMarkIn, Integer sourceInt, String source) {
        markIn.append(canBeMarked);
        markIn.append(toMarkIn);
        markIn.append(sourceInt);
        markIn.append(source);
    }
}
