package app.common;

import java.text.DecimalFormatSymbols;

import app.parallel.MoneyFormats;
import kotlin.jvm.internal.Intrinsics;

public final class FormatUtils {
    /**
     * A null amount is formatted as 0.0 rather than failing.
     */
    public static final String formatCurrency(Double d) {
        DecimalFormatSymbols symbols = MoneyFormats.symbols;
        String format = MoneyFormats.plainCurrencyFormat.format(d != null ? d.doubleValue() : 0.0d);
        Intrinsics.checkNotNullExpressionValue(format, "CurrencyFormatters.curre\u2026rmat.format(value ?: 0.0)");
        return format;
    }

    /**
     * Strings of 3 chars or fewer come back unmasked; longer ones always show four stars plus the
     * last 4, e.g. "123456" gives "****3456".
     */
    public static final String maskAllButLast4(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        if (str.length() <= 3) {
            return str;
        }
        String substring = str.substring(str.length() - 4);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        StringBuilder sb = new StringBuilder();
        sb.append("****");
        sb.append(substring);
        return sb.toString();
    }

    /**
     * A blank or missing number gives the fallback; any other is shown in US formatting, or as
     * received when it can't be formatted.
     */
    public static final String formatPhone(String phone, String fallback) {
        if (phone == null || phone.trim().isEmpty()) {
            return fallback;
        }
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(phone, "US");
        return formatted != null ? formatted : phone;
    }

    /**
     * A null or blank text gives null, so callers can fall back with ?: or leave the row out.
     */
    public static final String nullIfBlank(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        return str;
    }

    /**
     * Keeps the first character and everything from the '@' on, starring the rest of the local
     * part, so the text keeps its length: "jane@mail.com" gives "j***@mail.com".
     */
    public static final String maskEmail(String email) {
        if (email == null) {
            return null;
        }
        int at = email.indexOf('@');
        StringBuilder sb = new StringBuilder(email);
        for (int i = 1; i < (at > 0 ? at : email.length()); i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }
}
