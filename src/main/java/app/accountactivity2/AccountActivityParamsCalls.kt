package app.accountactivity2

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * A row of the account activity list: a section header ([label] in the text appearance [style])
 * or an [item].
 */
fun AccountActivityParams(label: String? = null, style: Int = 0, item: AccountActivityItem? = null): AccountActivityParams =
    AccountActivityParams(label, style, item, 0)
