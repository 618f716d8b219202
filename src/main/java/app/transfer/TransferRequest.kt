/*
 * A suspend function object holding one flex account and one amount; when called with the
 * signed-in user, it submits through the view model's provider and returns the provider's list.
 */
package app.transfer

import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The load block of the transfer screen's submit: sends the entered amount to the investment
 * platform for the account with that flex account id; the answer is the account's pending
 * transfers.
 */
class TransferRequest(
    private val viewModel: AutoTransferViewModel,
    private val flexAccountId: String,
    private val amount: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> List<@JvmSuppressWildcards ApiPendingTransferResponse> {
    /**
     * The amount text is parsed here, so "25.50" is sent as 25.5. A null amount throws
     * NullPointerException and non-numeric text throws NumberFormatException, both before anything
     * is sent.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<ApiPendingTransferResponse> =
        viewModel.provider.submitTransfer(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId, amount!!.toDouble())
}
