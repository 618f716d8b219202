/*
 * Fetches a user's future recurring payments and returns them sorted by next run date, earliest
 * first. The order comes from NextRunDateComparator.
 */
package app.account

import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.provider.TransactionsProvider
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class PaymentsRepository(
    private val paymentsDataSource: TransactionsProvider,
    val paymentService: PaymentService
) {
    /**
     * This is an ascending order. The fallback for a missing nextRunDate is the earliest
     * representable date, so payments without a date sort ahead of all dated ones.
     */
    class NextRunDateComparator : Comparator<FutureRecurringPayment> {
        override fun compare(o1: FutureRecurringPayment, o2: FutureRecurringPayment): Int {
            // Payments without a next run date are ordered by a fixed UTC fallback date
            return compareValues(
                o1.nextRunDate ?: ZonedDateTime.ofLocal(LocalDateTime.of(LocalDate.MIN, LocalTime.MIN), ZoneId.of("UTC"), null),
                o2.nextRunDate ?: ZonedDateTime.ofLocal(LocalDateTime.of(LocalDate.MIN, LocalTime.MIN), ZoneId.of("UTC"), null)
            )
        }
    }

    /**
     * The tpa, employer and employee ids all come from userInfo. sortedWith is stable, so payments
     * with equal dates, including undated ones, keep the order the provider returned them in.
     */
    suspend fun scheduledPayments(userInfo: UserInfo): List<FutureRecurringPayment> {
        val payments = paymentsDataSource.getFutureRecurringPayments(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId
        )
        return payments.sortedWith(NextRunDateComparator())
    }
}
