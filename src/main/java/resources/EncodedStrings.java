/*
 * Keeps two encoded values as public static int tables for CharArrayDecoder, so the key and the
 * TPA id become text only where they are read.
 */
package resources;

/**
 * The two values that app.common.CharArrayDecoder reads (every fourth value a char code, the last
 * one ten times the char count). The app's own values are not in these sources: these are the stand-in
 * server's (stubs/): the client key (the handshake's HMAC key, the local cipher's seed) and the
 * TPA id ("T100" in stubs/data.json).
 */
public final class EncodedStrings {
    /**
     * The client key's table.
     */
    public static final int[] firstCodes = {115, 0, 0, 0, 116, 0, 0, 0, 97, 0, 0, 0, 110, 0, 0, 0, 100, 0, 0, 0, 105, 0, 0, 0,
        110, 0, 0, 0, 45, 0, 0, 0, 107, 0, 0, 0, 101, 0, 0, 0, 121, 0, 0, 0, 110};
    /**
     * The TPA id's table, read separately from the key's.
     */
    public static final int[] secondCodes = {84, 0, 0, 0, 49, 0, 0, 0, 48, 0, 0, 0, 48, 0, 0, 0, 40};
}
