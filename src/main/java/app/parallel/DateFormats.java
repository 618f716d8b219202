/*
 * Holds shared US-locale date formatters and parsers, plus null-tolerant formatting helpers.
 * formatCurrency relies on MoneyFormats for its number pattern. Each formatter is created once
 * when the class loads and reused by every call.
 */
package app.parallel;

import org.threeten.bp.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormats {
    public static final DateTimeFormatter longDateParser;
    public static final DateFormat mediumDateFormat;
    public static final DateTimeFormatter shortDateParser;
    public static final SimpleDateFormat shortSlashDateFormat;
    public static final DateFormat utcDateFormat;

    static {
        shortDateParser = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
        longDateParser = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US);
        // Style 2 is DateFormat.MEDIUM. This formatter uses the device's default time zone.
        mediumDateFormat = DateFormat.getDateInstance(2, Locale.US);
        shortSlashDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.US);
        // Same medium style as above, but dates are rendered in UTC rather than the device zone.
        dateInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcDateFormat = dateInstance;
    }

    /**
     * Null gives null. Otherwise it uses the pattern with parentheses for negatives, so -1234.5
     * becomes "($1,234.50)" and 1234.5 becomes "$1,234.50".
     */
    public static String formatCurrency(Double amount) {
        String s;
        if (amount != null) {
            double doubleValue = amount.doubleValue();
            s = MoneyFormats.signedFormat.format(Double.valueOf(doubleValue));
        } else {
            s = null;
        }
        return s;
    }

    public static String formatShortSlashDate(Date date) {
        return date != null ? shortSlashDateFormat.format(date) : null;
    }

    public static String formatMediumDate(Date date) {
        return date != null ? mediumDateFormat.format(date) : null;
    }
}
