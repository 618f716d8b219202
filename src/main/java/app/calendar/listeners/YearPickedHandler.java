package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that applies the month picked on the month grid, with the year of the page in view, then returns to day mode.
 */
public final class YearPickedHandler
        extends Lambda<Unit>
        implements Function1<Integer, Unit> {

    public final CalendarView calendarView;

    public YearPickedHandler(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Unit invoke(Integer value) {
        int year = ((Number) value).intValue();
        CalendarView view = calendarView;
        // The year comes from referenceDate, read before setDate replaces referenceDate.
        view.getSelectedDate().setDate(view.getSelectedDate().date.withMonth(year).withYear(view.getSelectedDate().referenceDate.getYear()));
        view.setMode(CalendarViewMode.DAY);
        return Unit.INSTANCE;
    }
}
