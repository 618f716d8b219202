/*
 * Pages a RecyclerView through years in blocks of yearsPerPage (25), with one grid per page.
 * getDateAt maps a page index to January 1 of its first year. onBindViewHolder uses that date to
 * title the page with its year span, wire the header and arrow clicks, and fill each grid cell
 * with one year. Each cell is marked when it holds the selected year and enabled when its year
 * lies inside dateRange. onCreateViewHolder gives each view the same page size, so titles and
 * grids span the same years as the page arithmetic.
 */
package app.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import calendar.WizardHeaderView;

import app.click.ClickDispatcher;
import app.click.MultiActionClickListener;
import app.listeners2.DispatchingClickListener;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import kotlin.ranges.ClosedRange;

public final class YearsAdapter extends CalendarPagerAdapter {
    public final int yearsPerPage = 25;

    @Override
    public final int getItemCount() {
        // Ceiling division: with minYear 1900 and maxYear 2100 the span is 200, which gives 8
        // pages; a span of 210 gives 8 plus 1 for the partial page.
        return ((this.maxYear - this.minYear) / this.yearsPerPage) + (((this.maxYear - this.minYear) % this.yearsPerPage) == 0 ? 0 : 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        YearGridViewHolder yearGridViewHolder = (YearGridViewHolder) viewHolder;
        WizardHeaderView wizardHeaderView = yearGridViewHolder.calendarView;
        YearsAdapter yearsAdapter = yearGridViewHolder.adapter;
        wizardHeaderView.setLayoutParams(new TableLayout.LayoutParams(-1, -1));
        LocalDate firstDate = yearsAdapter.getDateAt(i);
        LocalDate selectedDate = yearsAdapter.selection.date;
        ClosedRange<LocalDate> dateRangeInterval = yearsAdapter.dateRange;
        LocalDate rangeStart = dateRangeInterval.getStart().withMonth(1).withDayOfMonth(1);
        // Cells carry January 1 of their year, so comparing them with January 1 of the start year
        // and December 28 of the end year enables exactly the start year through the end year,
        // whatever day dateRange begins or ends on.
        LocalDate rangeEnd = dateRangeInterval.getEndInclusive().withMonth(12).withDayOfMonth(28);
        // The last year comes from the view's page size: a page starting in 1950 with 25 years is
        // titled 1950 to 1974.
        LocalDate lastDate = firstDate.plusYears(wizardHeaderView.yearsPerPage - 1L);
        TextView textView = wizardHeaderView.titleView;
        Resources resources = wizardHeaderView.getResources();
        int firstYear = firstDate.getYear();
        String string = resources.getString(R.string.years_range, Integer.valueOf(firstYear), Integer.valueOf(lastDate.getYear()));
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView.setText(spannableString);
        textView.setOnClickListener(new MultiActionClickListener(14, wizardHeaderView));
        wizardHeaderView.prevButton.setOnClickListener(new ClickDispatcher(21, wizardHeaderView));
        wizardHeaderView.nextButton.setOnClickListener(new DispatchingClickListener(23, wizardHeaderView));
        LocalDate date = firstDate.plusDays(0L);
        // Selection state from the page this view showed before is cleared before the cells are
        // rebound.
        wizardHeaderView.clearSelection();
        int childCount = wizardHeaderView.getChildCount();
        // The first child is the header row, the remaining rows hold the year cells
        for (int row = 1; row < childCount; row++) {
            ViewGroup viewGroup = (ViewGroup) ViewGroupKt.get(wizardHeaderView, row);
            int columnCount = viewGroup.getChildCount();
            for (int column = 0; column < columnCount; column++) {
                int year = date.getYear();
                // Selection compares years only, because the selected date can fall on any day
                // while every cell holds January 1.
                wizardHeaderView.bindItem(year, String.valueOf(year), (CalendarItemView) ViewGroupKt.get(viewGroup, column), date.getYear() == selectedDate.getYear(), date.compareTo(rangeStart) >= 0 && date.compareTo(rangeEnd) <= 0);
                date = date.plusYears(1L);
            }
        }
        wizardHeaderView.setOnHeaderClick(new YearGridHeaderAction(yearGridViewHolder));
        wizardHeaderView.setOnNextClick(new YearGridNextAction(yearGridViewHolder));
        wizardHeaderView.setOnPrevClick(new YearGridPrevAction(yearGridViewHolder));
        wizardHeaderView.setOnValueSelected(new YearGridValueAction(yearGridViewHolder));
    }

    @Override
    public final LocalDate getDateAt(int i) {
        // Page 2 with minYear 1900 starts at 1900 + 2 × 25, that is 1950-01-01.
        return LocalDate.of((i * this.yearsPerPage) + this.minYear, Month.JANUARY, 1);
    }

    @Override
    public final int getPageCount() {
        // Returns the index of the page holding the selected year, not a count: a selection in
        // 1960 with minYear 1900 gives 60 / 25 = 2.
        return (this.selection.date.getYear() - this.minYear) / this.yearsPerPage;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Context context = recyclerView.getContext();
        WizardHeaderView wizardHeaderView = new WizardHeaderView(context);
        // onBindViewHolder later reads this page size back from the view to compute the last year
        // in the title.
        wizardHeaderView.setYearsPerPage(this.yearsPerPage);
        return new YearGridViewHolder(wizardHeaderView, this);
    }
}
