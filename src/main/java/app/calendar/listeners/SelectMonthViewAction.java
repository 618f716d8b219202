/*
 * Zero-argument callback bound to one CalendarView; each invoke switches that view to MONTH mode
 * through setMode and returns Unit.
 */
package app.calendar.listeners;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectMonthViewAction
        extends Lambda<Unit>
        implements Function0<Unit> {

    public final CalendarView calendarView;

    public SelectMonthViewAction(CalendarView calendarView) {
        // Arity zero matches Function0.
        super(0);
        this.calendarView = calendarView;
    }

    @Override
    public final Unit invoke() {
        calendarView.setMode(CalendarViewMode.MONTH);
        return Unit.INSTANCE;
    }
}
