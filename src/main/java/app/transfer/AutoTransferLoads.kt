package app.transfer

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/*
 * The investments screen's loads through the transfer view model: the investment platform's
 * sign-on address and an account's pending transfers.
 */

/** The investment platform's sign-on address, which the investments screen opens. */
val AutoTransferViewModel.amountText get() = message

/**
 * Loads the investment platform's sign-on address into amountText, for the signed-in user; the
 * user's encrypted account number (pan) goes as the account the request names, flagged encrypted.
 */
fun AutoTransferViewModel.requestDevenirSsoContracts() = message.loadInScopeWithUser(viewModelScope) { user ->
    provider.fetchDevenirSsoUrl(user.tpaId, user.employerId, user.employeeId, user.pan)
}

/** The load block of the pending transfers of the account with that flex account id. */
fun AutoTransferViewModel.loadFlexAccount(flexAccountId: String): suspend (UserInfo, CoroutineScope) -> List<ApiPendingTransferResponse> =
    { user, _ -> provider.pendingTransfers(user.tpaId, user.employerId, user.employeeId, flexAccountId) }
