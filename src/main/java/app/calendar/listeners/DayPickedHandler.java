/*
 * Handles a picked day-of-month number for a CalendarView. It builds a date from the year and
 * month of the selected date's referenceDate plus that day, stores it through setDate, and then
 * passes the stored date to the view's onDateSelection function.
 */
package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayPickedHandler
        extends Lambda<Unit>
        implements Function1<Integer, Unit> {

    public final CalendarView calendarView;

    public DayPickedHandler(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Unit invoke(Integer value) {
        // A day past the month's end, such as 30 with referenceDate in February, makes
        // withDayOfMonth throw before anything is stored.
        int day = ((Number) value).intValue();
        CalendarView view = calendarView;
        // The year and month of referenceDate are read before setDate overwrites that reference.
        view.getSelectedDate().setDate(view.getSelectedDate().date.withYear(view.getSelectedDate().referenceDate.getYear()).
                                withMonth(view.getSelectedDate().referenceDate.getMonthValue()).withDayOfMonth(day));
        view.getOnDateSelection().invoke(view.getSelectedDate().date);
        return Unit.INSTANCE;
    }
}
