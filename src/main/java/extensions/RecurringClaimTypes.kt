package extensions

import app.accountactivity.BillPayMapper
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType

/** The label of a payment type (null for NONE), as the bill pay mapper gives it. */
val RecurringClaimType.stringRes: Int?
    get() = BillPayMapper.getRecurringTypeLabel(this)
