/*
 * Predicate object that keeps an account activity item only when its status and type are both
 * known and at least one of its two service dates is set.
 */
package app.account

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus

object ActivityItemFilter : (AccountActivityItem) -> Boolean {
    override fun invoke(item: AccountActivityItem): Boolean {
        // An HSA bill-pay item whose status description contains "planned", in any letter case, is
        // rejected even when every other check passes.
        return item.status != AccountActivityStatus.UNKNOWN &&
            item.type != AccountActivityItemType.UNKNOWN &&
            (item.serviceStartDate != null || item.serviceEndDate != null) &&
            !(
                item.type == AccountActivityItemType.HSA_BILLPAY &&
                    item.statusDescription.contains(
                        other = "planned",
                        ignoreCase = true
                    )
            )
    }
}
