/*
 * Fetches the reissue text by tpaId, which CardsViewModel loads into reissueText.
 */
package cards

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun CardsViewModel.loadCardReissueText(userInfo: UserInfo) =
    cardProvider.getReissueText(userInfo.tpaId)
