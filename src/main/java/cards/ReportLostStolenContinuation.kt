/*
 * Marks a card LOST_STOLEN through the provider and, when asked, orders a new card;
 * CardsViewModel.reportLostStolenCard runs it for reportRequest.
 */
package cards

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun CardsViewModel.reportLostStolen(
    card: CardItem,
    shouldReissue: Boolean,
    userInfo: UserInfo
) {
    cardProvider.updateCardStatus(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        card.card.proxyNumber,
        CardStatus.LOST_STOLEN
    )

    // If a reissue is asked but the card has no details or no dependentId, no new card is ordered
    // and nothing reports it.
    if (shouldReissue) {
        card.cardDetails?.dependentId?.let { dependentId ->
            cardProvider.issueNewCard(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                dependentId
            )
        }
    }
}
