/*
 * Keeps one encoded key as a public static int table, which TpaStreamFragment decodes with
 * CharArrayDecoder before writing it into its page.
 */
package resources;

/**
 * The TPA stream tenant's system key that TpaStreamFragment writes into its page, in the form that
 * app.common.CharArrayDecoder reads (every fourth value a char code, the last one ten times the
 * char count). The app's own value is not in these sources: this is the stand-in's ("standin-tenant").
 */
public final class CharCodes {
    /**
     * The decoder reads the array as a whole, and every reader shares this one array.
     */
    public static final int[] codes = {115, 0, 0, 0, 116, 0, 0, 0, 97, 0, 0, 0, 110, 0, 0, 0, 100, 0, 0, 0, 105, 0, 0, 0, 110, 0, 0, 0, 45, 0, 0, 0, 116, 0, 0, 0, 101, 0, 0, 0, 110, 0, 0, 0, 97, 0, 0, 0, 110, 0, 0, 0, 116, 0, 0, 0, 140};
}
