/*
 * Returns true when the whole string matches Android's Patterns.EMAIL_ADDRESS; one shared INSTANCE
 * is used.
 */
package app.common;

import android.util.Patterns;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailPredicate extends Lambda implements Function1 {
    public static final EmailPredicate INSTANCE = new EmailPredicate();

    public EmailPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // matches() requires the entire input to fit the pattern, so text with a leading or
        // trailing space fails.
        return Boolean.valueOf(Patterns.EMAIL_ADDRESS.matcher(str).matches());
    }
}
