package com.zenrador.fismobile.api.util

import app.parallel.DateUtils
import app.parallel.DateFormats
import java.util.Date

/**
 * Formats a date with the short date format.
 */
internal object DateShortFormatter : Function1<Any, String> {
    override fun invoke(p1: Any): String {
        // Only java.util.Date is accepted; any other value throws ClassCastException.
        return DateUtils.toLocalDate(p1 as Date).format(DateFormats.shortDateParser)
    }
}
