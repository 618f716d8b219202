/*
 * Pages one month per item in a Sunday-first day grid. getDateAt turns a position into the first
 * of a month, counted from January of minYear. onBindViewHolder fills the view's week rows with
 * day numbers, blanks, selection and enabled flags. An enabled day must lie in dateRange and, when
 * weekendsDisabled is set, fall on a weekday. Clicks go through small action objects that read the
 * adapter's callback fields at call time, so reassigning a field later needs no rebind.
 */
package app.calendar;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WizardNextButton;

import app.click.MultiActionClickListener;
import app.click.ClickDispatcher;
import app.listeners2.DispatchingClickListener;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import kotlin.ranges.ClosedRange;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DayGridAdapter extends CalendarPagerAdapter {

    public boolean weekendsDisabled = false;

    @Override
    public int getItemCount() {
        // One page per month from January of minYear through December of maxYear - 1: (2100 -
        // 1900) * 12 = 2400.
        return (maxYear - minYear) * 12;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        WizardNextButton calendarView = new WizardNextButton(context);

        return new DayGridViewHolder(calendarView, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DayGridViewHolder viewHolder = (DayGridViewHolder) holder;

        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT
        );

        WizardNextButton calendarView = viewHolder.calendarView;

        calendarView.setLayoutParams(layoutParams);

        DayGridAdapter adapter = viewHolder.adapter;

        LocalDate monthDate = adapter.getDateAt(position);

        LocalDate selectedDate = adapter.selection.date;

        ClosedRange<LocalDate> activeDateRange = adapter.dateRange;

        boolean weekendsDisabled = adapter.weekendsDisabled;

        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(activeDateRange, "activeDateRange");

        // The title reads like "Mar 2024" in US English whatever the device locale, and is
        // underlined across its full length.
        String mndSpace = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US).format(monthDate);

        SpannableString monthAndYearString = new SpannableString(mndSpace);
        monthAndYearString.setSpan(new UnderlineSpan(), 0, monthAndYearString.length(), 0);
        TextView calendarTitle = calendarView.titleView;
        calendarTitle.setText(monthAndYearString);

        LocalDate firstDayOfMonth = monthDate.withDayOfMonth(1);
        // ISO numbering runs from Monday = 1 to Sunday = 7. Adding one and wrapping 8 to 1 gives a
        // one-based column in a Sunday-first week. A month starting on Wednesday gives 3 + 1 = 4,
        // so day 1 lands in column index 3. A month starting on Sunday gives 8, wrapped to 1,
        // which is column index 0.
        int dayOfWeek = firstDayOfMonth.get(ChronoField.DAY_OF_WEEK);
        int startingCell = dayOfWeek + 1;
        int firstCol = (startingCell > 7) ? 1 : startingCell;

        calendarTitle.setOnClickListener(new ClickDispatcher(19, calendarView));
        calendarView.prevButton.setOnClickListener(new DispatchingClickListener(21, calendarView));
        calendarView.nextButton.setOnClickListener(new MultiActionClickListener(12, calendarView));

        calendarView.clearSelection();

        int rows = calendarView.getChildCount();
        LocalDate currentDate = firstDayOfMonth;
        // Children 0 and 1 are not day rows; the week rows start at child 2.
        for (int row = 2; row < rows; row++) {

            ViewGroup week = (ViewGroup) ViewGroupKt.get(calendarView, row);
            int cols = week.getChildCount();
            for (int col = 0; col < cols; col++) {

                // Cells before the first weekday in row 2, and every cell after the month's last
                // day, are blanked with -1 and empty text. currentDate advances only on filled
                // cells, so once it rolls into the next month all remaining cells stay blank.
                if ((currentDate.getMonthValue() != monthDate.getMonthValue()) || (row == 2 && col < firstCol - 1)) {
                    calendarView.bindItem(
                            -1,
                            "",
                            (CalendarItemView) ViewGroupKt.get(week, col),
                            false,
                            false
                    );
                } else {
                    int day = currentDate.getDayOfMonth();

                    boolean isWeekend = kotlin.collections.CollectionsKt.listOf(new DayOfWeek[]{
                            DayOfWeek.SATURDAY,
                            DayOfWeek.SUNDAY
                    }).contains(currentDate.getDayOfWeek());
                    String valueAtMonth = String.valueOf(day);
                    CalendarItemView viewAtMonth = (CalendarItemView) ViewGroupKt.get(week, col);
                    // Only an exact date match counts as selected.
                    boolean isSelectedDay = currentDate.compareTo(selectedDate) == 0;

                    // ClosedRange.contains is inclusive at both ends.
                    boolean isEnabled = !((weekendsDisabled && isWeekend)) && activeDateRange.contains(currentDate);
                    calendarView.bindItem(
                            day,
                            valueAtMonth,
                            viewAtMonth,
                            isSelectedDay,
                            isEnabled);

                    currentDate = currentDate.plusDays(1L);
                }
            }
        }
        calendarView.setOnHeaderClick(new DayGridHeaderAction(viewHolder));
        calendarView.setOnNextClick(new DayGridNextAction(viewHolder));
        calendarView.setOnPrevClick(new DayGridPrevAction(viewHolder));
        calendarView.setOnValueSelected(new DayGridValueAction(viewHolder));
    }

    @Override
    public LocalDate getDateAt(int position) {
        LocalDate startLocalDate = LocalDate.of(minYear, Month.JANUARY, 1);
        return startLocalDate.plusMonths(position);
    }

    @Override
    public int getPageCount() {
        LocalDate startLocalDate = LocalDate.of(minYear, Month.JANUARY, 1);
        // Counts the months from January of minYear to the selection, which is the selected
        // month's position. A selection of 1900-03-15 gives 2.
        return (int) ChronoUnit.MONTHS.between(startLocalDate, selection.date);
    }
}
