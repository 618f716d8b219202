package sorting

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import java.util.Date

/**
 * The date an activity item sorts by, as epoch milliseconds; an item with no date counts as
 * Long.MIN_VALUE, as in the repository's newest-first order.
 */
fun AccountActivityItem.sortDate(): Long = getSortedDisplayDate()?.time ?: Long.MIN_VALUE

/** The item's display date (the one the lists group and sort by). */
val AccountActivityItem.sortedDisplayDate: Date?
    get() = getSortedDisplayDate()
