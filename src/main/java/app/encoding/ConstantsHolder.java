/*
 * Holds a single int constant that the static initializer sets to zero.
 */
package app.encoding;

public final class ConstantsHolder {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        ConstantsHolder.class.getClassLoader();
    }
}
