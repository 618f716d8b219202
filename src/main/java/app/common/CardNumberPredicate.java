/*
 * Returns true only when a raw card number has exactly 16 characters, starts with 51–55 or
 * 2221–2720, and passes the Luhn checksum. The one shared INSTANCE serves as the extra condition
 * of mastercardRule in CommonRules.
 */
package app.common;

import java.util.ArrayList;

import kotlin.internal.ProgressionUtilKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberPredicate extends Lambda implements Function1 {
    public static final CardNumberPredicate INSTANCE = new CardNumberPredicate();

    public CardNumberPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "rawValue");
        // Both prefixes are parsed before the length is checked. A string shorter than four
        // characters throws StringIndexOutOfBoundsException, and a prefix that isn't numeric
        // throws NumberFormatException, rather than giving false.
        String substring = str.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        int parseInt = Integer.parseInt(substring);
        String substring2 = str.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        int parseInt2 = Integer.parseInt(substring2);
        boolean z = true;
        boolean z2 = str.length() == 16;
        // The upper bounds are exclusive. A two-digit prefix of 55 passes and 56 fails; a
        // four-digit prefix of 2720 passes and 2721 fails.
        boolean z3 = 51 <= parseInt && parseInt < 56;
        if (!(z3 || (2221 <= parseInt2 && parseInt2 < 2721))) {
            z = false;
        }
        if (z2 && z) {
            ArrayList arrayList = new ArrayList(str.length());
            for (int i = 0; i < str.length(); i++) {
                arrayList.add(Integer.valueOf(Character.getNumericValue(str.charAt(i))));
            }
            int intValue;
            ArrayList digits = (ArrayList) CollectionsKt.toMutableList(arrayList);
            // Luhn check: double every second digit, starting left of the check digit
            int k = ProgressionUtilKt.getProgressionLastElement(digits.size() - 2, 0, -2);
            // For 16 digits, k is the last element of 14, 12, …, 0, which is 0. So indices 14 down
            // to 0 are doubled, and index 15, the check digit, is not.
            if (k <= digits.size() - 2) {
                int size = digits.size() - 2;
                while (true) {
                    intValue = ((Number) digits.get(size)).intValue() * 2;
                    if (intValue > 9) {
                        // A doubled digit above 9 is replaced by the sum of its digits, e.g. 8
                        // doubles to 16 and becomes 6 + 1 = 7.
                        intValue = (intValue % 10) + 1;
                    }
                    digits.set(size, intValue);
                    if (size == k) {
                        break;
                    }
                    size -= 2;
                }
            }
            // The total of all adjusted digits, check digit included, must be a multiple of 10.
            if (CollectionsKt.sumOfInt(digits) % 10 == 0) {
                return true;
            }
        }
        return false;
    }
}
