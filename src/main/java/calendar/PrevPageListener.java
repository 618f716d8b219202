/*
 * The same kind of Kotlin () -> Unit as the next button's listener, scrolling the other way.
 */
package calendar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The pages' previous button: scrolls the calendar one page back.
 */
public final class PrevPageListener extends Lambda<Unit> implements Function0<Unit> {
    public final CalendarView calendarView;

    public PrevPageListener(CalendarView calendarView) {
        super(0);
        this.calendarView = calendarView;
    }

    @Override
    public final Unit invoke() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) calendarView.getLayoutManager();
        // Math.max keeps the target at 0 or more: page 3 goes to page 2, page 0 stays at 0, and
        // NO_POSITION (-1) gives 0.
        calendarView.smoothScrollToPosition(Math.max(0, layoutManager.findFirstVisibleItemPosition() - 1));
        return Unit.INSTANCE;
    }
}
