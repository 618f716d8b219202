/*
 * Gives access to the repayment service, mapping its balance-alert and bank-account replies into
 * repository models while also exposing the raw service for calls that need no mapping.
 */
package app.provider

import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.payment.toBankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.toBalanceAlert

class RepaymentProvider(
    private val service: RepaymentService
) {
    /** The service itself, for the calls that need no mapping (texts, submit, repay). */
    val repaymentService: RepaymentService get() = service

    suspend fun balanceAlertText(
        companyId: String,
        contractId: String,
        locale: String
    ): BalanceAlert {
        return service
            .balanceAlertText(companyId, contractId, locale)
            .toBalanceAlert()
    }

    /**
     * Each account in the service's reply is converted separately, so an empty reply gives an
     * empty list.
     */
    suspend fun bankAccounts(
        companyId: String,
        debtorId: String,
        locale: String
    ): List<BankAccount> {
        return service
            .bankAccounts(companyId, debtorId, locale)
            .map { it.toBankAccount() }
    }
}
