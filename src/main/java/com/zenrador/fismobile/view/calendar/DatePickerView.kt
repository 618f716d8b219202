/*
 * Wraps a CalendarView inflated through a binding and mirrors its own selectedDate,
 * activeDateRange and disableWeekends onto that calendar. The init block copies the starting
 * values across and connects the calendar's date selection to a DatePickerDateHandler built with
 * this view.
 */
package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.calendar.listeners.DatePickerDateHandler
import org.threeten.bp.LocalDate
import app.databinding.CalendarBinding4

class DatePickerView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Passing attach as true makes the inflated layout a child of this LinearLayout. The binding
     * is created before init because it is declared above it.
     */
    private val binding = CalendarBinding4.inflate(LayoutInflater.from(context), this, true)

    var selectedDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            // This also switches the calendar back to day mode.
            binding.calendar.setSelectedDate(value)
        }
    var onDateSelection: (LocalDate) -> Unit = {}
    var activeDateRange: ClosedRange<LocalDate> = LocalDate.now()..LocalDate.now().plusYears(1L)
        set(value) {
            field = value

            binding.calendar.activeDateRange = value
        }
    var disableWeekends = false
        set(value) {
            field = value

            binding.calendar.disableWeekends = value
        }

    init {
        clipChildren = false
        clipToPadding = false
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Property initializers do not run their custom setters, so the starting values have to be
        // pushed to the calendar by hand here.
        binding.calendar.apply {
            setSelectedDate(this@DatePickerView.selectedDate)
            activeDateRange = this@DatePickerView.activeDateRange
            onDateSelection = DatePickerDateHandler(this@DatePickerView)
            disableWeekends = this@DatePickerView.disableWeekends
        }
    }
}
