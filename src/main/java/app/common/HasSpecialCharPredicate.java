/*
 * Returns true at the first character that is neither a letter nor a digit, and false for an empty
 * string; one shared INSTANCE is used.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasSpecialCharPredicate extends Lambda implements Function1 {
    public static final HasSpecialCharPredicate INSTANCE = new HasSpecialCharPredicate();

    public HasSpecialCharPredicate() {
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
            // Any such character counts, space included, so "ab c" passes. Accented letters and
            // non-ASCII digits don't count.
            if (!Character.isLetterOrDigit(str.charAt(i))) {
                return true;
            }
            i++;
        }
    }
}
