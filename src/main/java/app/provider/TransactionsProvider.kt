/*
 * Wraps ApiTransactionsService calls for future recurring payments, FX claim lines, transaction
 * additional info and transaction lists, converting each API result into a repository model. List
 * methods turn a null service response into an empty list through orEmpty, so callers receive a
 * list rather than null. The gateway is only exposed through api and is not called by any method
 * here. getTransactionAdditionalInfo reads its keys from a Transaction, so a Transaction returned
 * by getTransactions can be passed back to it to load more detail.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiTransaction
import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.provider.toFutureRecurringPayment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.transaction.TransactionDetailsEx
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.toTransaction
import com.zenrador.fismobile.repository.model.transaction.toTransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.transaction.toTransactionDetailsEx
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.logging.logDebug

class TransactionsProvider(
    private val transactionsService: ApiTransactionsService,
    private val transactionsGateway: TransactionsServiceGateway
) {
    /** The gateway that updates claim lines (mark as paid). */
    val api: TransactionsServiceGateway
        get() = transactionsGateway

    suspend fun getFutureRecurringPayments(
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<FutureRecurringPayment> {

        // A null response from the service yields an empty list, not null.
        return transactionsService.futureRecurringPayments(
            tpaId,
            employerId,
            employeeId,
        )?.map {
            it.toFutureRecurringPayment()
        }.orEmpty()
    }

    /**
     * Loads the FX claim lines of a single claim, identified by claimNumber within the
     * participant's tpa, employer and employee ids.
     */
    suspend fun getFxClaimLines(
        tpaId: String,
        employerId: String,
        employeeId: String,
        claimNumber: String
    ): List<TransactionDetailsEx> {

        return transactionsService.fxClaimLines(
            tpaId,
            employerId,
            employeeId,
            claimNumber,
        )
            ?.map {it.toTransactionDetailsEx() }.orEmpty()
    }

    suspend fun getTransactionAdditionalInfo(
        currentUser: UserInfo,
        transaction: Transaction
    ): TransactionAdditionalInfo? {
        // The user's employeeId is sent as participantId, and the transaction is identified by its
        // transactionId together with its settlementDate and seqNumber.
        return transactionsService.transactionAdditionalInfo(
            tpaId = currentUser.tpaId,
            employerId = currentUser.employerId,
            participantId = currentUser.employeeId,
            transactionId = transaction.transactionId,
            settlementDate = transaction.settlementDate,
            seqNumber = transaction.seqNumber
        ).toTransactionAdditionalInfo()
    }

    suspend fun getTransactions(
        currentUser: UserInfo,
        account: Account?
    ): List<Transaction> {

        // The whole transaction list for the user is fetched, and any account narrowing happens
        // locally afterwards.
        return transactionsService.transactions(
                currentUser.tpaId,
                currentUser.employerId,
                currentUser.employeeId,
        ).also {
            // Logs the raw response, including a null one, before any mapping or filtering.
            logDebug("Transactions response: $it")
        }?.asSequence()
            ?.map(ApiTransaction::toTransaction)
            ?.filter {
                // Drops transactions whose mapped status is UNKNOWN. When account is null, every
                // other transaction is kept. Otherwise only matching flex keys remain, so with
                // account.flexKey "A" and transactions keyed "A" and "B", only the "A" one is
                // returned.
                it.status != TransactionStatus.UNKNOWN &&
                    (account == null || it.accountFlexKey == account.flexKey)
            }?.toList().orEmpty()

    }
}
