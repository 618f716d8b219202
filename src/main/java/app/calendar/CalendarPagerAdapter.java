/*
 * Base for the paged calendar adapters. It holds the year span, the selected date, the range of
 * selectable dates and four click callbacks that subclasses bind into each page. Subclasses map a
 * page position to a date with getDateAt and report the selected page through getPageCount.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.SelectedDateHolder;

import org.threeten.bp.LocalDate;

import kotlin.ranges.ClosedRange;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CalendarPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * maxYear is exclusive in the subclasses' item counts: 2100 - 1900 gives 200 year pages or
     * 2400 month pages.
     */
    public int maxYear = 2100;
    public int minYear = 1900;

    public SelectedDateHolder selection = new SelectedDateHolder();

    /**
     * Defaults to today through the same day next year, inclusive at both ends.
     */
    public ClosedRange<LocalDate> dateRange = kotlin.ranges.RangesKt.rangeTo(
            LocalDate.now(),
            LocalDate.now().plusYears(1L)
    );

    /**
     * No-op defaults keep the callbacks non-null until a caller assigns real handlers.
     */
    public Function0<Unit> onHeaderClick = NoOpHeaderAction.INSTANCE;
    public Function0<Unit> onNextClick = NoOpNextAction.INSTANCE;
    public Function0<Unit> onPrevClick = NoOpPrevAction.INSTANCE;
    public Function1<? super Integer, Unit> onValueSelected = NoOpValueAction.INSTANCE;

    public abstract LocalDate getDateAt(int position);

    public abstract int getPageCount();
}
