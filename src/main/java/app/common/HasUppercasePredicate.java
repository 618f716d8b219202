/*
 * Returns true at the first uppercase character and false for an empty string or one with none;
 * one shared INSTANCE is used.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasUppercasePredicate extends Lambda implements Function1 {
    public static final HasUppercasePredicate INSTANCE = new HasUppercasePredicate();

    public HasUppercasePredicate() {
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
            // Character.isUpperCase is Unicode-aware, so accented capitals also count.
            if (Character.isUpperCase(str.charAt(i))) {
                return true;
            }
            i++;
        }
    }
}
