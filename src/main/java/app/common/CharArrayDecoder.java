/*
 * Builds two strings once, when the class loads, by running decodeChars over two integer arrays
 * held in EncodedStrings.
 */
package app.common;

import resources.EncodedStrings;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayDecoder {
    public static final String decodedFirst = decodeChars(EncodedStrings.firstCodes);
    public static final String decodedSecond = decodeChars(EncodedStrings.secondCodes);

    // The last value divided by 10 is the char count; every fourth value is a char code.
    public static final String decodeChars(int[] values) {
        StringBuilder sb;
        int length = values.length;
        int i = 0;
        // An empty array throws ArrayIndexOutOfBoundsException here, because the count is read
        // from the last element.
        int last = values[length + -1] / 10;
        StringBuilder sb2 = sb = new StringBuilder();
        int i2 = 0;
        while (i < length) {
            int i3 = 1;
            int i4 = i + 1;
            // Worked example: 12 values ending in 20 give a count of 2. The values at indices 0
            // and 4 are appended, and index 8 is skipped because the count is reached. If the
            // count exceeds the available positions, the result is simply shorter.
            if (i % 4 == 0 && i2 < last) {
                sb2.append((char) values[i]);
                if (i2 + 1 <= last) {
                } else {
                    i3 = 0;
                }
                i2++;
                if (i3 == 0) {
                    break;
                }
            }
            i = i4;
        }
        String sb3 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "sb.toString()");
        return sb3;
    }
}
