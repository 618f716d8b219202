package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that builds the final date from the reference fields and the picked day, then reports
 * it.
 */
public final class DayPickedHandler
        extends Lambda
        implements Function1 {

    public final CalendarView calendarView;

    public DayPickedHandler(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke(Object value) {
        int day = ((Number) value).intValue();
        CalendarView view = calendarView;
        // Fields f and g of referenceDate are read before setDate overwrites that reference.
        view.getSelectedDate().setDate(view.getSelectedDate().date.g0(view.getSelectedDate().referenceDate.f).
                                f0(view.getSelectedDate().referenceDate.g).e0(day));
        // The listener gets the date that setDate just stored.
        view.getOnDateSelection().invoke(view.getSelectedDate().date);
        return Unit.INSTANCE;
    }
}
