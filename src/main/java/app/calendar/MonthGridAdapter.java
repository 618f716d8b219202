/*
 * Pages one year per item in a grid of month cells. getDateAt gives January 1 of minYear plus the
 * position in years. onBindViewHolder labels each cell with a three-letter month name, marks the
 * selected month, and enables months whose years fall within dateRange. As in the day grid, the
 * click actions read the adapter's callback fields when invoked.
 */
package app.calendar;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WizardPrevButton;

import app.click.MultiActionClickListener;
import app.click.ClickDispatcher;
import app.listeners2.DispatchingClickListener;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import kotlin.ranges.ClosedRange;

import org.threeten.bp.format.DateTimeFormatter;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MonthGridAdapter extends CalendarPagerAdapter {

    @Override
    public int getItemCount() {
        // One page per year: 2100 - 1900 = 200 pages, covering 1900 through 2099.
        return (maxYear - minYear);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        WizardPrevButton calendarView = new WizardPrevButton(context);

        return new MonthGridViewHolder(calendarView, this);
    }

   @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthGridViewHolder viewHolder = (MonthGridViewHolder) holder;
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT
        );
        WizardPrevButton calendarView = viewHolder.calendarView;

        calendarView.setLayoutParams(layoutParams);

        MonthGridAdapter adapter = viewHolder.adapter;
        LocalDate date = adapter.getDateAt(position);
        LocalDate selectedDate = adapter.selection.date;
        ClosedRange<LocalDate> activeDateRange = adapter.dateRange;

        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(activeDateRange, "activeDateRange");

        // Widens dateRange to whole years: a range from 2024-05-10 to 2025-05-10 enables
        // 2024-01-01 through 2025-12-28. Every cell date is the first of a month, so day 28 still
        // admits December of the end year.
        LocalDate firstDayOfYear = activeDateRange.getStart().withMonth(1).withDayOfMonth(1);
        LocalDate lastDayOfYear = activeDateRange.getEndInclusive().withMonth(12).withDayOfMonth(28);

        SpannableString monthAndYearString = new SpannableString(String.valueOf(date.getYear()));
        monthAndYearString.setSpan(new UnderlineSpan(), 0, monthAndYearString.length(), 0);

        TextView calendarTitle = calendarView.titleView;
        calendarTitle.setText(monthAndYearString);
        calendarTitle.setOnClickListener(new DispatchingClickListener(22, calendarView));
        calendarView.prevButton.setOnClickListener(new MultiActionClickListener(13, calendarView));
        calendarView.nextButton.setOnClickListener(new ClickDispatcher(20, calendarView));

        // Starts at January 1 of the page's year. Each cell advances one month, so any cells
        // beyond the twelfth continue into the next year.
        LocalDate currentDate = date.plusDays(0L);
        calendarView.clearSelection();
        int rows = calendarView.getChildCount();
        // Child 0 is not a month row; the month rows start at child 1.
        for (int row = 1; row < rows; row++) {
            ViewGroup week = (ViewGroup) ViewGroupKt.get(calendarView, row);
            int cols = week.getChildCount();
            for (int col = 0; col < cols; col++) {
                int value = currentDate.getMonthValue();
                // Formatted in US English, so labels read Jan, Feb and so on whatever the device
                // locale.
                String valueAtMonth = DateTimeFormatter.ofPattern("MMM", Locale.US).format(currentDate);
                Intrinsics.checkNotNullExpressionValue(valueAtMonth, "ofPattern(\"MMM\", Locale.US).format(currentDate)");

                CalendarItemView viewAtMonth = (CalendarItemView) ViewGroupKt.get(week, col);
                // Month and year must both match; the selected day of the month is ignored.
                boolean isSelected = (value == selectedDate.getMonthValue() && currentDate.getYear() == selectedDate.getYear());
                boolean isEnabled = ((Comparable) currentDate).compareTo(firstDayOfYear) >= 0 && ((Comparable) currentDate).compareTo(lastDayOfYear) <= 0;
                calendarView.bindItem(
                        value,
                        valueAtMonth,
                        viewAtMonth,
                        isSelected,
                        isEnabled);
                currentDate = currentDate.plusMonths(1L);
            }
        }
        calendarView.setOnHeaderClick(new MonthGridHeaderAction(viewHolder));
        calendarView.setOnNextClick(new MonthGridNextAction(viewHolder));
        calendarView.setOnPrevClick(new MonthGridPrevAction(viewHolder));
        calendarView.setOnValueSelected(new MonthGridValueAction(viewHolder));
    }

    @Override
    public LocalDate getDateAt(int position) {
        LocalDate startLocalDate = LocalDate.of(minYear, Month.JANUARY, 1);
        return startLocalDate.plusYears(position);
    }

    @Override
    public int getPageCount() {
        // Counts the years from minYear to the selected year; a selection in 2024 gives page 124.
        return selection.date.getYear() - minYear;
    }

}
