/*
 * Maps a Transaction to its calendar year, using a Calendar supplied by the caller, so the
 * caller's time zone decides the year.
 */
package app.transaction;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionYearMapper extends Lambda<Integer> implements Function1<Object, Integer> {
    /**
     * Each invoke overwrites this calendar's time before reading the year.
     */
    public final Calendar calendar;

    public TransactionYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public Integer invoke(Object obj) {
        Transaction transaction = (Transaction) obj;
        Intrinsics.checkNotNullParameter(transaction, "it");
        Date date = transaction.getDate();
        // A missing date counts as the epoch instant: year 1970 in UTC, but 1969 in time zones
        // behind UTC.
        if (date == null) {
            date = new Date(0);
        }
        Calendar calendar = this.calendar;
        calendar.setTime(date);
        // Field 1 is Calendar.YEAR; a date of 15 March 2023 gives 2023.
        return Integer.valueOf(calendar.get(1));
    }
}
