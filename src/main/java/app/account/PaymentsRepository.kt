package app.account

import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.provider.TransactionsProvider
import ci.g_2
import ci.h_2
import ci.i_2
import ci.r_2
import ci.u_2

/**
 * Supplies future recurring payments sorted by their next run date.
 */
class PaymentsRepository(
    private val paymentsDataSource: TransactionsProvider,
    private val paymentService: PaymentService
) {
    /**
     * Orders payments by nextRunDate, and a payment with no date is compared using a fixed UTC
     * fallback date.
     */
    class NextRunDateComparator : Comparator<FutureRecurringPayment> {
        override fun compare(o1: FutureRecurringPayment, o2: FutureRecurringPayment): Int {
            // Payments without a next run date are ordered by a fixed UTC fallback date
            return compareValues(
                o1.nextRunDate ?: u_2.O(h_2.N(g_2.j, i_2.k), r_2.l("UTC"), null),
                o2.nextRunDate ?: u_2.O(h_2.N(g_2.j, i_2.k), r_2.l("UTC"), null)
            )
        }
    }

    suspend fun scheduledPayments(userInfo: UserInfo): List<FutureRecurringPayment> {
        val payments = paymentsDataSource.getFutureRecurringPayments(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId
        )
        // sortedWith is stable, so payments with equal dates, including those with no date, keep
        // the order the provider returned.
        return payments.sortedWith(NextRunDateComparator())
    }
}
