/*
 * Each function passes its receiver unchanged to the matching DateUtils method and returns that
 * method's result.
 */
package formatting

import app.parallel.DateUtils
import org.threeten.bp.LocalDateTime
import java.util.Date

/** Date helpers as extensions, over [DateUtils]. */
fun Date.toLocalDateTime(): LocalDateTime = DateUtils.toLocalDateTime(this)

fun LocalDateTime.toStartOfDay(): LocalDateTime = DateUtils.toStartOfDay(this)

/** Medium US date, e.g. "Jan 5, 2024". */
fun Date.formatMediumDate(): String = DateUtils.formatMediumDate(this)
