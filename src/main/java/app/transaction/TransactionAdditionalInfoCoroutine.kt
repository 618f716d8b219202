/*
 * Fetches additional info for the view model's current transaction from the transactions
 * repository. It logs the response through the user's debug logger and returns it unchanged, so
 * null passes straight through.
 */
package app.transaction

import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.logging.logDebug
import app.transaction.TransactionDetailViewModel as TransactionDetailsViewModel

suspend fun TransactionAdditionalInfoCoroutine(
    userInfo: UserInfo,
    viewModel: TransactionDetailsViewModel
): TransactionAdditionalInfo? {

    val response = viewModel.transactionsRepository
        .getTransactionAdditionalInfo(
            userInfo,
            viewModel.getTransaction()
        )

    userInfo.logDebug("Transaction additional response: $response")

    return response
}
