package extensions

import app.accountactivity.AccountActivityDetailsKt
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/** The amount a row shows for the item (AccountActivityDetailsKt.getDisplayAmount). */
val AccountActivityItem.displayAmount: Double
    get() = AccountActivityDetailsKt.getDisplayAmount(this)
