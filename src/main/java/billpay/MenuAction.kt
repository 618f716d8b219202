/*
 * Each menu entry carries the string resource for its title and the drawable resource for its
 * icon.
 */
package billpay

import com.fbas.fismobile.R

/** The actions of the bill pay list's horizontal menu (the details screen offers only cancelling). */
enum class MenuAction(val titleRes: Int, val iconRes: Int) {
    FILTER_ACTIVITY(R.string.account_activity_filter_activity, R.drawable.ic_filter),
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),
    CANCEL_BILL_PAY(R.string.bill_pay_cancel_payment, R.drawable.ic_cancel_bill_pay)
}
