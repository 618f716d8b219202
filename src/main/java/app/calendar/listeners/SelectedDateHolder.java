/*
 * Holds a chosen date and a reference date. Both start as the clock's current date, and setDate
 * sets both to the given value.
 */
package app.calendar.listeners;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedDateHolder {
    public LocalDate date;
    public LocalDate referenceDate;

    public SelectedDateHolder() {
        date = LocalDate.now();
        referenceDate = LocalDate.now();
    }

    public final void setDate(LocalDate value) {
        Intrinsics.checkNotNullParameter(value, "value");
        date = value;
        referenceDate = value.plusDays(0L);
    }
}
