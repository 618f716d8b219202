/*
 * Item filter that accepts a Transaction whose date falls in the given year, checked with a new
 * default-zone Calendar on each call.
 */
package app.transaction;

import filterdialog.ItemFilter;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class YearFilter extends ItemFilter {
    public final int year;

    public YearFilter(int i) {
        this.year = i;
    }

    @Override
    public boolean accept(Object obj) {
        Transaction transaction = (Transaction) obj;
        Intrinsics.checkNotNullParameter(transaction, "item");
        Calendar instance = Calendar.getInstance();
        Date date = transaction.getDate();
        if (date == null) {
            // An undated transaction counts as the epoch, so it matches year 1970, or 1969 in
            // zones behind UTC.
            date = new Date(0);
        }
        instance.setTime(date);
        // Field 1 is Calendar.YEAR; with year 2023, a transaction dated in 2023 is accepted.
        return this.year == instance.get(1);
    }
}
