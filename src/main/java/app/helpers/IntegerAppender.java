/*
 * Writes an Integer followed by three strings into a caller's builder, in argument order; a null
 * Integer appears as "null".
 */
package app.helpers;

import java.util.Collections;
import java.util.HashMap;

public final class IntegerAppender {
    /**
     * For 7, "x", "-", "y" the builder gains "7x-y".
     */
    public static final void append(StringBuilder markIn, Integer sourceInt, String canBeMarked, String toMarkIn, String source) {
        markIn.append(sourceInt);
        markIn.append(canBeMarked);
        markIn.append(toMarkIn);
        markIn.append(source);
    }

    public static final <K, V> void unmodifiableCopy(HashMap<K, V> hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
