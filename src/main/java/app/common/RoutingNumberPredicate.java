/*
 * Checks a nine-digit bank routing number. The input must be digits only, exactly nine long, with
 * a checksum divisible by 10. It returns a Boolean; a parsing error is logged and gives false. One
 * shared INSTANCE is used.
 */
package app.common;

import android.text.TextUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.logging.LoggingKt;

public final class RoutingNumberPredicate extends Lambda implements Function1 {
    public static final RoutingNumberPredicate INSTANCE = new RoutingNumberPredicate();

    public RoutingNumberPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "rn");
        boolean z = false;
        // Anything that isn't nine digits is rejected without computing the sum, e.g. "12345678"
        // or "12345678a".
        if (TextUtils.isDigitsOnly(str) && str.length() == 9) {
            try {
                // Routing number checksum: digits weighted 3, 7, 1 repeatedly
                int sum = Integer.parseInt(String.valueOf(str.charAt(0))) * 3
                        + Integer.parseInt(String.valueOf(str.charAt(1))) * 7
                        + Integer.parseInt(String.valueOf(str.charAt(2)))
                        + Integer.parseInt(String.valueOf(str.charAt(3))) * 3
                        + Integer.parseInt(String.valueOf(str.charAt(4))) * 7
                        + Integer.parseInt(String.valueOf(str.charAt(5)))
                        + Integer.parseInt(String.valueOf(str.charAt(6))) * 3
                        + Integer.parseInt(String.valueOf(str.charAt(7))) * 7
                        + Integer.parseInt(String.valueOf(str.charAt(8)));
                // Worked example: "123456780" gives 3 + 14 + 3 + 12 + 35 + 6 + 21 + 56 + 0 = 150,
                // a multiple of 10, so it passes.
                if (sum % 10 == 0) {
                    z = true;
                }
            } catch (Exception e) {
                // The error is logged under CustomValidation's class, and the result stays false.
                LoggingKt.logError(CustomValidation.class, "routing number parsing error");
            }
        }
        return Boolean.valueOf(z);
    }
}
