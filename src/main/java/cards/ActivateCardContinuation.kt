package cards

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
