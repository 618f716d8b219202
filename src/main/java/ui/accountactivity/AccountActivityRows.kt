package ui.accountactivity

import androidx.annotation.StyleRes
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * A row of the activity list: a header ([title] in [titleStyle]) or an activity item. The header
 * text and style are held in the row's query and count fields.
 */
fun AccountActivityFilter(
    title: String? = null,
    @StyleRes titleStyle: Int = 0,
    activityItem: AccountActivityItem? = null
): AccountActivityFilter = AccountActivityFilter(title, titleStyle, activityItem, 0)

/** The header text of the row (null for an activity row). */
val AccountActivityFilter.title: String?
    get() = query

/** The text appearance of the header row. */
val AccountActivityFilter.titleStyle: Int
    get() = count
