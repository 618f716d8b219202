package dates

import app.parallel.DateUtils
import org.threeten.bp.LocalDate
import java.util.Date

/** The day of this date in the device's time zone. */
fun Date.toLocalDate(): LocalDate = DateUtils.toLocalDate(this)
