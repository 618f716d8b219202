/*
 * Fetches a card's details by the user's tpa, employer and employee ids and the card's
 * proxyNumber.
 */
package cards

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun CardsViewModel.loadDetails(
    card: CardItem,
    userInfo: UserInfo
) =
    cardProvider.getCardDetails(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        card.card.proxyNumber
    )
