package app.parallel

import org.threeten.bp.LocalDate
import java.util.Date

/** The local date of the moment (DateUtils.toLocalDate). */
fun Date.toLocalDate(): LocalDate = DateUtils.toLocalDate(this)
