package cards

import com.zenrador.fismobile.repository.model.user.UserInfo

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
