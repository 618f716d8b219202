/*
 * A Kotlin () -> Unit written as a Java class, so Kotlin code can invoke it as a function;
 * super(0) gives its arity.
 */
package calendar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The pages' next button: scrolls the calendar one page on.
 */
public final class NextPageListener extends Lambda<Unit> implements Function0<Unit> {
    public final CalendarView calendarView;

    public NextPageListener(CalendarView calendarView) {
        super(0);
        this.calendarView = calendarView;
    }

    @Override
    public final Unit invoke() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) calendarView.getLayoutManager();
        // Targets the page after the first one that is at least partly visible: with page 3 first,
        // it scrolls to page 4.
        calendarView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
        return Unit.INSTANCE;
    }
}
