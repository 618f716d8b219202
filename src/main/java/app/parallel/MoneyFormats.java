/*
 * Builds shared US currency formatters once at class load. A symbols object whose minus sign is
 * set to '-' is stored for SignedCurrencyFormat to read. currencyFormat shows whole dollars only,
 * rounded down and without grouping. plainCurrencyFormat keeps up to two decimals, also without
 * grouping. signedFormat writes negatives in parentheses.
 */
package app.parallel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class MoneyFormats {
    public static final char decimalSeparator;
    public static final char minusSign;
    public static final NumberFormat plainCurrencyFormat;
    public static final DecimalFormat signedFormat;
    public static final DecimalFormatSymbols symbols;
    public static final String currencySymbol;
    public static final NumberFormat currencyFormat;
    public static final SignedCurrencyFormat signedCurrencyFormatter;

    static {
        DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.US);
        instance.setMinusSign('-');
        symbols = instance;
        // Built with its own symbols instance, not the shared symbols object above.
        signedFormat = new DecimalFormat("¤#,##0.00;(¤#,##0.00)", DecimalFormatSymbols.getInstance(Locale.US));
        decimalSeparator = symbols.getDecimalSeparator();
        currencySymbol = symbols.getCurrencySymbol();
        minusSign = symbols.getMinusSign();
        currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.US);
        plainCurrencyFormat = currencyInstance;
        // Must follow the assignment of symbols, because the SignedCurrencyFormat constructor
        // reads MoneyFormats.symbols.
        signedCurrencyFormatter = new SignedCurrencyFormat(SignType.SIGNED);
        NumberFormat numberFormat = currencyFormat;
        // FLOOR with no fraction digits drops cents, so 1234.99 is shown as "$1234".
        numberFormat.setRoundingMode(RoundingMode.FLOOR);
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setGroupingUsed(false);
        // Without grouping, 1234.5 is shown as "$1234.50".
        plainCurrencyFormat.setMaximumFractionDigits(2);
        plainCurrencyFormat.setGroupingUsed(false);
    }
}
