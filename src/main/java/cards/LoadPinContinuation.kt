package cards

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A null PIN becomes an empty string, so callers never receive null.
 */
suspend fun CardsViewModel.loadPin(
    card: CardItem,
    userInfo: UserInfo
) = cardProvider.getPin(
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId,
    card.card.proxyNumber
).orEmpty()

/**
 * The PIN load of [card] as the block that CardsViewModel.jobRunner (the PIN live data) runs with
 * the current user's info; the completion is the caller's, null when it starts the load itself.
 */
class LoadPinContinuation(
    private val viewModel: CardsViewModel,
    private val card: CardItem,
    completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> String {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): String =
        viewModel.loadPin(card, userInfo)
}
