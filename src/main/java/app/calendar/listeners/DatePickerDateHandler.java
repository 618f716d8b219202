/*
 * Adapts a one-argument Kotlin date callback onto a DatePickerView. Each date it receives is
 * checked for null and then passed to the view's getOnDateSelection() function; Unit is returned.
 */
package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import org.threeten.bp.LocalDate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerDateHandler
        extends Lambda<Unit>
        implements Function1<LocalDate, Unit> {
    public final DatePickerView datePickerView;

    public DatePickerDateHandler(DatePickerView datePickerView) {
        super(1);
        this.datePickerView = datePickerView;
    }

    @Override
    public final Unit invoke(LocalDate value) {
        LocalDate date = (LocalDate) value;
        // A null date throws here, before the view is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        datePickerView.getOnDateSelection().invoke(date);
        return Unit.INSTANCE;
    }
}
