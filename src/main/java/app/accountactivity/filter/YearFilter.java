/*
 * Keeps activity items whose service start date falls in a given calendar year. Equality and hash
 * code depend only on the year, so two filters for the same year can be used interchangeably in
 * sets and equality checks.
 */
package app.accountactivity.filter;

import filterdialog.ItemFilter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Calendar;

import app.accountactivity.AccountActivityDetailsKt;
import kotlin.jvm.internal.Intrinsics;

public final class YearFilter extends ItemFilter {

    public final int year;

    public YearFilter(int year) {
        this.year = year;
    }

    @Override
    public final String toString() {
        return new StringBuilder("YearFilter(year=").append(this.year).append(")").toString();
    }

    @Override
    public final boolean accept(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // A fresh Calendar on each call uses the default time zone and locale and keeps no state
        // between calls.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(AccountActivityDetailsKt.getServiceStartDateOrEpoch(item));
        // Field 1 is Calendar.YEAR, so an item passes only when its start year equals the stored
        // year.
        return this.year == calendar.get(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a YearFilter, null included, is unequal.
        if (!(obj instanceof YearFilter)) {
            return false;
        }
        return this.year == ((YearFilter) obj).year;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.year);
    }
}
