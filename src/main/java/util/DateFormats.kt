package util

import app.parallel.DateUtils
import java.util.Date

/** The date in the app's long form (DateUtils.formatLongDate). */
fun Date.formatLongDate(): String = DateUtils.formatLongDate(this)
