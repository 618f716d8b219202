/*
 * Display modes a calendar view switches among: DAY, MONTH, YEAR.
 */
package app.calendar.listeners;

public enum CalendarViewMode {
    DAY,
    MONTH,
    YEAR
}
