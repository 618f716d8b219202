package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that switches the calendar view into year mode.
 */
public final class SelectYearViewAction
        extends Lambda
        implements Function0 {

    public final CalendarView calendarView;

    public SelectYearViewAction(CalendarView calendarView) {
        super(0);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke() {
        CalendarView.applyModeFromView(calendarView, CalendarViewMode.YEAR);
        return Unit.INSTANCE;
    }
}
