/*
 * Truncates a date to the start of its day, month or year span, so two dates shifted by the same
 * unit are equal exactly when they fall in the same span.
 */
package app.calendar

import org.threeten.bp.LocalDate

/** The spans of the date picker's grids: a day, a month, a year. */
enum class CalendarUnit { DAYS, MONTHS, YEARS }

/** Dates taken to the start of a calendar span, as the date checks compare them. */
object CalendarDate {
    /**
     * The first day of the span that holds the date: the date itself for DAYS, the 1st of its
     * month for MONTHS, 1 January of its year for YEARS.
     */
    @JvmStatic
    fun shift(date: LocalDate, unit: CalendarUnit): LocalDate = when (unit) {
        CalendarUnit.DAYS -> date
        // A date on the 20th becomes the 1st of the same month.
        CalendarUnit.MONTHS -> date.withDayOfMonth(1)
        CalendarUnit.YEARS -> date.withDayOfYear(1)
    }
}
