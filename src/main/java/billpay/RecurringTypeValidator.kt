/*
 * A filter option that accepts one bill pay payment type.
 */
package billpay

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import filterdialog.ItemFilter

/** The payment-type filter option: a payment matches when its type is [type]. */
class RecurringTypeValidator(private val type: RecurringClaimType) : ItemFilter() {
    /**
     * Anything that is not a FutureRecurringPayment, null included, is rejected.
     */
    override fun accept(item: Any?): Boolean = (item as? FutureRecurringPayment)?.type == type
}
