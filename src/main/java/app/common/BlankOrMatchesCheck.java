/*
 * Predicate for optional fields: text passes when it is blank or when extraValidator matches it.
 */
package app.common;

public final class BlankOrMatchesCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.text.Regex extraValidator;

    public BlankOrMatchesCheck(kotlin.text.Regex regex) {
        super(1);
        this.extraValidator = regex;
    }

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A blank string such as "  " passes. Any other text must match the entire regex, not just
        // a part of it.
        return kotlin.text.StringsKt.isBlank(it) || this.extraValidator.matches(it);
    }
}
