/*
 * Returns true at the first digit and false for an empty string or one with no digit; one shared
 * INSTANCE is used.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasDigitPredicate extends Lambda implements Function1 {
    public static final HasDigitPredicate INSTANCE = new HasDigitPredicate();

    public HasDigitPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                return false;
            }
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0–9, so such
            // digits also satisfy this rule.
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
            i++;
        }
    }
}
