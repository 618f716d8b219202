package cards

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Sets the card with this proxy number to ACTIVE.
 */
suspend fun CardsViewModel.activateCard(item: CardItem, userInfo: UserInfo) {
    cardProvider.updateCardStatus(
        userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
        item.card.proxyNumber, CardStatus.ACTIVE
    )
}

/**
 * A card's activation as the block that CardsViewModel.operationRunner runs with the current
 * user's info (app.cards.ActivateConfirmHandler); the completion is the caller's, null when it
 * starts the block itself.
 */
class ActivateCardContinuation(
    private val viewModel: CardsViewModel,
    private val item: CardItem,
    completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        viewModel.activateCard(item, userInfo)
    }
}
