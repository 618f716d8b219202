package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that applies the picked year and then returns to day mode.
 */
public final class YearPickedHandler
        extends Lambda
        implements Function1 {

    public final CalendarView calendarView;

    public YearPickedHandler(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke(Object value) {
        int year = ((Number) value).intValue();
        CalendarView view = calendarView;
        // The month comes from referenceDate field f, read before setDate replaces referenceDate.
        view.getSelectedDate().setDate(view.getSelectedDate().date.f0(year).g0(view.getSelectedDate().referenceDate.f));
        CalendarView.applyModeFromView(view, CalendarViewMode.DAY);
        return Unit.INSTANCE;
    }
}
