package filterdialog;

import java.util.Date;

import app.accountactivity.filter.DateRangeFilter;
import app.parallel.DateFormats;
import app.parallel.DateUtils;

/**
 * A date filter whose value is a Date; min and max bound the picker and may be null.
 */
public final class DateFilterItem<T> extends FilterItem {
    public final ci.g_2 maxDate;
    public final ci.g_2 minDate;

    public DateFilterItem(String str, DateRangeFilter valueMatcher, ci.g_2 minDate, ci.g_2 maxDate) {
        super(str, valueMatcher);
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public final String toDisplayString() {
        String str;
        Date date;
        ci.g_2 localDate;
        ei.b_2 dateFormatter = DateFormats.shortDateParser;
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
        if (localDate != null) {
            str = DateFormats.shortDateParser.b(localDate);
        } else {
            str = null;
        }
        // With no Date value the text reads "title: null".
        return this.title + ": " + str;
    }
}
