package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that sets the selected date's month to the picked month, then switches to month mode.
 */
public final class MonthSelectedListener
        extends Lambda
        implements Function1 {
    public final CalendarView calendarView;

    public MonthSelectedListener(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke(Object value) {
        int month = ((Number) value).intValue();
        CalendarView view = calendarView;
        // setDate also resets referenceDate from the new date.
        view.getSelectedDate().setDate(view.getSelectedDate().date.g0(month));
        CalendarView.applyModeFromView(view, CalendarViewMode.MONTH);
        return Unit.INSTANCE;
    }
}
