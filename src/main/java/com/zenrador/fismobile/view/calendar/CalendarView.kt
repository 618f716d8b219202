/*
 * A horizontally paged RecyclerView that shows years, months or days by swapping among three
 * adapters according to mode. setupAdapter gives each adapter the same selection holder, date
 * range, year bounds and page listeners. Setting activeDateRange pushes the new range to all three
 * adapters. Header clicks and value picks on each adapter go to action objects built with this
 * view, which move the calendar between modes. The init block starts in DAY mode and sets the mode
 * again after layout.
 */
package com.zenrador.fismobile.view.calendar

import app.calendar.CalendarPagerAdapter
import app.calendar.DayGridAdapter
import app.calendar.MonthGridAdapter
import app.calendar.YearsAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import calendar.CalendarScrollListener
import app.calendar.listeners.CalendarViewMode
import app.calendar.listeners.DayPickedHandler
import app.calendar.listeners.MonthSelectedListener
import calendar.NextPageListener
import calendar.PrevPageListener
import app.calendar.listeners.SelectDayViewAction
import app.calendar.listeners.SelectMonthViewAction
import app.calendar.listeners.SelectYearViewAction
import app.calendar.listeners.SelectedDateHolder
import app.calendar.listeners.YearPickedHandler
import org.threeten.bp.LocalDate

class CalendarView(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs, 0) {

    private val yearAdapter = YearsAdapter()
    private val monthAdapter = MonthGridAdapter()
    private val dayAdapter = DayGridAdapter()

    var selectedDate = SelectedDateHolder()

    var onDateSelection: (LocalDate) -> Unit = {}

    val minYear = 1900
    val maxYear = 2100

    private val dateListener = NextPageListener(this)
    private val rangeListener = PrevPageListener(this)

    /**
     * Setting mode pins the height only when fixedHeight is positive; at 0 the height is left
     * alone. It then attaches the matching adapter and scrolls to the position equal to that
     * adapter's pageCount.
     */
    var mode = CalendarViewMode.DAY
        set(value) {
            if (fixedHeight > 0) {
                layoutParams?.apply {
                    height = fixedHeight
                }
            }

            field = value

            adapter = when (field) {
                CalendarViewMode.YEAR -> yearAdapter
                CalendarViewMode.MONTH -> monthAdapter
                else -> dayAdapter
            }
            // This cast holds because all three adapters are set up through setupAdapter as
            // CalendarPagerAdapter.
            val currentPageCount = (adapter as CalendarPagerAdapter).pageCount
            scrollToPosition(currentPageCount)
        }

    private var fixedHeight = 0

    /**
     * All three adapters need the same values here, so this is called for each one in init and
     * again whenever activeDateRange changes.
     */
    private fun setupAdapter(adapter: CalendarPagerAdapter) {
        adapter.selection = selectedDate
        adapter.dateRange = activeDateRange
        adapter.minYear = minYear
        adapter.maxYear = maxYear
        adapter.onNextClick = dateListener
        adapter.onPrevClick = rangeListener
    }

    /**
     * Defaults to a range starting at LocalDate.now() and ending one year later via plusYears(1L).
     */
    var activeDateRange: ClosedRange<LocalDate> = (
        LocalDate.now()..
        LocalDate.now().plusYears(1L)
    )
        set(value) {
            // All three adapters get the new range, but only the attached one is notified. The
            // others rebind when the mode setter attaches them again.
            field = value
            setupAdapter(yearAdapter)
            setupAdapter(monthAdapter)
            setupAdapter(dayAdapter)
            adapter?.notifyDataSetChanged()
        }

    var disableWeekends = false
        set(value) {
            field = value

            // Only the day grid uses this flag, so only dayAdapter is updated and refreshed.
            dayAdapter.weekendsDisabled = value
            dayAdapter.notifyDataSetChanged()
        }

    /**
     * This block must stay below the property declarations. Kotlin runs initializers in text
     * order, and setupAdapter reads activeDateRange, minYear, maxYear and the listeners.
     */
    init {
        // Assigning through this.mode runs the setter, which attaches the day adapter. The
        // property's own initializer does not call the setter.
        val mode = CalendarViewMode.DAY

        setupAdapter(yearAdapter)
        yearAdapter.onHeaderClick = SelectDayViewAction(this)
        yearAdapter.onValueSelected = MonthSelectedListener(this)
        setupAdapter(monthAdapter)
        monthAdapter.onHeaderClick = SelectYearViewAction(this)
        monthAdapter.onValueSelected = YearPickedHandler(this)
        setupAdapter(dayAdapter)
        dayAdapter.onHeaderClick = SelectMonthViewAction(this)
        dayAdapter.onValueSelected = DayPickedHandler(this)
        dayAdapter.weekendsDisabled = disableWeekends
        dayAdapter.notifyDataSetChanged()

        // A horizontal linear layout combined with PagerSnapHelper makes each swipe settle on
        // exactly one page.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)

        this.mode = mode
        // layoutParams is usually null inside the constructor. Posting the assignment runs the
        // setter again once the view is attached, so the height pin and scroll can take effect.
        post { this.mode = this.mode }

        addOnScrollListener(CalendarScrollListener(this))
    }

    /**
     * Updates the shared holder, then returns to DAY mode so the day adapter is attached again and
     * shows the chosen date.
     */
    fun setSelectedDate(date: LocalDate) {
        selectedDate.setDate(date)
        mode = CalendarViewMode.DAY
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
