/*
 * Returns true when the string has at least one non-whitespace character; one shared INSTANCE is
 * used.
 */
package app.common;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotBlankPredicate extends Lambda implements Function1 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Kotlin's isBlank treats whitespace-only text as blank, so both "" and "   " give false.
        return Boolean.valueOf(!StringsKt.isBlank(str));
    }
}
