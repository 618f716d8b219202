/*
 * View model that runs the lost-or-stolen status change and the optional reissue as one load on
 * reissueCardRequest. Each CardProvider call gets the user's identifiers.
 */
package cards

import androidx.lifecycle.viewModelScope
import app.provider.CardProvider
import app.provider.search.BaseViewModel
import com.zenrador.fismobile.repository.model.cards.CardStatus

/**
 * The lost-or-stolen report screen's own view model: the report of one card, and its reissue when
 * the screen's choice asks for a new card.
 */
class CardDetailsViewModel(val cardProvider: CardProvider) : BaseViewModel() {
    /** Whether a new card is asked for (the report screen's Yes). */
    var shouldReissue = false

    /**
     * Carries Unit, so observers learn only whether the report-and-reissue job finished.
     */
    val reissueCardRequest = createLiveData<Unit>()

    /**
     * Marks the card lost or stolen, then, when asked, orders a new card for the holder that the
     * account id names; with none (the holder's own card) nothing is issued.
     */
    fun listenForAccountCardReissue(accountId: String?, cardId: String) {
        reissueCardRequest.loadInScopeWithUser(viewModelScope) { userInfo ->
            cardProvider.updateCardStatus(
                userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, cardId, CardStatus.LOST_STOLEN
            )
            // shouldReissue must be set before listenForAccountCardReissue runs. The status update
            // always comes first, and the reissue is reached only if that call returns.
            if (shouldReissue && accountId != null) {
                cardProvider.issueNewCard(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, accountId)
            }
        }
    }
}
