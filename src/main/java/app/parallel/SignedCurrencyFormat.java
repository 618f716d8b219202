/*
 * Formats amounts by first printing the absolute value with two decimals. The sign is then added
 * according to signType: a leading minus before the currency symbol, or parentheses around the
 * amount.
 */
package app.parallel;

import kotlin.NoWhenBranchMatchedException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.util.Locale;

public final class SignedCurrencyFormat extends DecimalFormat {
    public final SignType signType;
    public final String parenthesesPattern;

    public SignedCurrencyFormat(SignType signType) {
        // The "0.00" pattern has no grouping, so 1234.5 prints as "1234.50".
        super("0.00", MoneyFormats.symbols);
        this.signType = signType;
        this.parenthesesPattern = "($%s)";
    }

    @Override
    public final StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
        StringBuffer buffer = super.format(Math.abs(number), result, fieldPosition);
        switch (signType) {
            case SIGNED: {
                // Turns -12.5 into "-$12.50" and 12.5 into "$12.50".
                if (number < 0.0) {
                    DecimalFormatSymbols symbols = MoneyFormats.symbols;
                    StringBuffer signed = new StringBuffer(String.valueOf(symbols.getMinusSign()));
                    signed.append(symbols.getCurrencySymbol());
                    signed.append(buffer);
                    buffer = signed;
                    break;
                }
                StringBuffer unsigned = new StringBuffer(MoneyFormats.symbols.getCurrencySymbol());
                unsigned.append(buffer);
                buffer = unsigned;
                break;
            }
            case SIGNED_PARENTHESES:
                // Turns -12.5 into "($12.50)". A positive value stays as "12.50" with no currency
                // symbol, and the parentheses pattern always uses a literal $.
                if (number < 0.0) {
                    buffer = new StringBuffer(String.format(Locale.US, parenthesesPattern, buffer.toString()));
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return buffer;
    }

    @Override
    public final StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
        // Routes long values through the double path so both sign styles apply.
        return format((double) number, result, fieldPosition);
    }
}
