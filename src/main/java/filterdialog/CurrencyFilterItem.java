/*
 * A currency filter entry whose summary text is the title, a colon and the current value run
 * through MoneyFormats.plainCurrencyFormat.
 */
package filterdialog;

import java.text.DecimalFormatSymbols;

import app.accountactivity.filter.AmountRangeFilter;
import app.parallel.MoneyFormats;

public final class CurrencyFilterItem<T> extends FilterItem {
    public CurrencyFilterItem(String str, AmountRangeFilter valueMatcher) {
        super(str, valueMatcher);
    }

    @Override
    public final String toDisplayString() {
        DecimalFormatSymbols decimalFormatSymbols = MoneyFormats.symbols;
        // The raw value object is handed to the formatter as is; CurrencyTextWatcher stores it as
        // a Double or null.
        String formatted = MoneyFormats.plainCurrencyFormat.format(this.value);
        return this.title + ": " + formatted;
    }
}
