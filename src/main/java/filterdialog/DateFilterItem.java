/*
 * A date filter entry with optional minimum and maximum dates that DateFilterHolder uses to bound
 * its picker. Its summary text is the title, a colon and the value as a short date.
 */
package filterdialog;

import java.util.Date;

import app.accountactivity.filter.DateRangeFilter;
import app.parallel.DateFormats;
import app.parallel.DateUtils;

public final class DateFilterItem<T> extends FilterItem {
    /**
     * Either bound may be null; DateFilterHolder then uses today for it.
     */
    public final org.threeten.bp.LocalDate maxDate;
    public final org.threeten.bp.LocalDate minDate;

    public DateFilterItem(String str, DateRangeFilter valueMatcher, org.threeten.bp.LocalDate minDate, org.threeten.bp.LocalDate maxDate) {
        super(str, valueMatcher);
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public final String toDisplayString() {
        String str;
        Date date;
        org.threeten.bp.LocalDate localDate;
        org.threeten.bp.format.DateTimeFormatter dateFormatter = DateFormats.shortDateParser;
        Object current = this.value;
        if (current instanceof Date) {
            date = (Date) current;
        } else {
            date = null;
        }
        if (date != null) {
            localDate = DateUtils.toLocalDate2(date);
        } else {
            localDate = null;
        }
        // When the value is not a Date, str stays null and the concatenation prints the word null,
        // e.g. "From: null".
        if (localDate != null) {
            str = DateFormats.shortDateParser.format(localDate);
        } else {
            str = null;
        }
        return this.title + ": " + str;
    }
}
