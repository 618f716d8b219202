/*
 * Links the calendar's paging to its selection by writing the settled page's date into the
 * selected date.
 */
package calendar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarPagerAdapter;

import com.zenrador.fismobile.view.calendar.CalendarView;

/**
 * When a swipe or a page button settles, the page in view becomes the selection's reference, so a
 * day or month picked next is read against that page's month and year.
 */
public final class CalendarScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarView calendarView;

    public CalendarScrollListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Read on every state change but used only when idle; NO_POSITION, which means no page is
        // fully visible, leaves the reference as it was.
        int position = ((LinearLayoutManager) calendarView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION) {
            // Assumes a LinearLayoutManager and a CalendarPagerAdapter; other types throw
            // ClassCastException.
            calendarView.getSelectedDate().referenceDate = ((CalendarPagerAdapter) calendarView.getAdapter()).getDateAt(position);
        }
    }
}
