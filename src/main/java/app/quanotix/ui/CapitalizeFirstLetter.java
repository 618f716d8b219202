/*
 * Capitalizes the first character of a string for display, as a shared one-argument function; the
 * rest of the string is copied unchanged.
 */
package app.quanotix.ui;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class CapitalizeFirstLetter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final CapitalizeFirstLetter INSTANCE = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public CharSequence invoke(String str) {
        String str2;
        String str3 = str;
        Intrinsics.checkNotNullParameter(str3, "it");
        // An empty string skips this block and is returned as is.
        if (str3.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str3.charAt(0);
            // Only a lowercase first character changes, titlecased under the device's default
            // locale: "dental care" becomes "Dental care", while "123 main" or "Vision" come back
            // unchanged.
            if (Character.isLowerCase(charAt)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // The titlecase result is a String, not a char, so it is appended as text.
                str2 = kotlin.text.CharsKt.titlecase(charAt, locale);
            } else {
                str2 = String.valueOf(charAt);
            }
            sb.append(str2);
            String substring = str3.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            sb.append(substring);
            str3 = sb.toString();
        }
        return str3;
    }
}
