/*
 * Wraps a year number; current() builds it from today's year.
 */
package time

import org.threeten.bp.Year

/** The contribution year the contribution views compare against: the current calendar year. */
class ContributionType(val year: Int) {
    companion object {
        /**
         * Year.now reads the system clock in the default time zone.
         */
        fun current() = ContributionType(Year.now().value)
    }
}
