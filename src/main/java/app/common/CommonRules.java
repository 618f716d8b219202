/*
 * Gathers shared field rules. A regex and several prebuilt validators are static and shared, while
 * the factory methods build a new FormViewModel or validator on every call. Each rule carries a
 * tag string naming it.
 */
package app.common;

import java.util.ArrayList;

import kotlin.text.Regex;

public final class CommonRules {
    /**
     * Allows one or more letters, digits, spaces, ampersands and a few punctuation characters; any
     * other character makes the whole text fail.
     */
    public static final Regex ALLOWED_SYMBOLS_REGEX = new Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");
    /**
     * cardRule and mastercardRule share the mask and the 16-digit regex. Only mastercardRule adds
     * the prefix and Luhn test of CardNumberPredicate; cardRule's condition always passes.
     */
    public static final FormattedTextValidator cardRule = new FormattedTextValidator("CARD", kotlin.collections.CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), AlwaysValidStringCondition.INSTANCE);
    public static final FormattedTextValidator mastercardRule = new FormattedTextValidator("MASTERCARD", kotlin.collections.CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), CardNumberPredicate.INSTANCE);
    public static final CustomValidation uppercaseRule = new CustomValidation("AT_LEAST_ONE_UPPERCASE", HasUppercasePredicate.INSTANCE);
    public static final CustomValidation lowercaseRule = new CustomValidation("AT_LEAST_ONE_LOWERCASE", HasLowercasePredicate.INSTANCE);
    public static final CustomValidation digitRule = new CustomValidation("AT_LEAST_ONE_DIGIT", HasDigitPredicate.INSTANCE);
    public static final CustomValidation specialCharRule = new CustomValidation("AT_LEAST_ONE_SPECIAL_CHAR", HasSpecialCharPredicate.INSTANCE);

    /**
     * Each call returns a new FormViewModel with its own list holding just the not-blank rule. The
     * second constructor argument is null here and in both other factories.
     */
    public static final <T> FormViewModel<T> notBlankRules() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(notBlankRule());
        return new FormViewModel<>(arrayList, null);
    }

    public static final <T> FormViewModel<T> symbolsRules() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CustomValidation("ALLOWED_SYMBOLS_TAG", new BlankOrMatchesCheck(ALLOWED_SYMBOLS_REGEX)));
        return new FormViewModel<>(arrayList, null);
    }

    public static final <T> FormViewModel<T> notBlankAndSymbolsRules() {
        ArrayList arrayList = new ArrayList();
        // Not-blank is added before the symbols rule, so the list holds the two rules in that
        // order.
        arrayList.add(notBlankRule());
        arrayList.add(new CustomValidation("ALLOWED_SYMBOLS_TAG", new BlankOrMatchesCheck(ALLOWED_SYMBOLS_REGEX)));
        return new FormViewModel<>(arrayList, null);
    }

    public static final FormattedTextValidator phoneRules() {
        // Two masks are offered, an empty one and the bracketed ten-digit one, while the regex
        // always requires exactly 10 digits.
        return new FormattedTextValidator("PHONE", kotlin.collections.CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}), new Regex("\\d{10}"), AlwaysValidStringCondition.INSTANCE);
    }

    public static final FormattedTextValidator zipRules() {
        // Accepts 5 or 9 digits, matching the short and extended masks.
        return new FormattedTextValidator("ZIP", kotlin.collections.CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}), new Regex("\\d{5}|\\d{9}"), AlwaysValidStringCondition.INSTANCE);
    }

    /**
     * Unlike the static rules above, every call creates a new CustomValidation instance.
     */
    public static final CustomValidation notBlankRule() {
        return new CustomValidation("NOT_BLANK", NotBlankPredicate.INSTANCE);
    }
}
