package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that sets the selected date's year to the year picked on the year grid, then switches to month mode.
 */
public final class MonthSelectedListener
        extends Lambda<Unit>
        implements Function1<Integer, Unit> {
    public final CalendarView calendarView;

    public MonthSelectedListener(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Unit invoke(Integer value) {
        int month = ((Number) value).intValue();
        CalendarView view = calendarView;
        // setDate also resets referenceDate from the new date.
        view.getSelectedDate().setDate(view.getSelectedDate().date.withYear(month));
        view.setMode(CalendarViewMode.MONTH);
        return Unit.INSTANCE;
    }
}
