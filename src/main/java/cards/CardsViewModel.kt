package cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.LoadableRequest
import app.common.SingleLiveEvent
import app.provider.search.BaseViewModel
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import app.provider.CardProvider

/**
 * Holds card screen state; the card calls live in extension functions, and each receives the
 * current UserInfo.
 */
class CardsViewModel(val cardProvider: CardProvider) : BaseViewModel() {
    val cardItems = MutableLiveData<List<CardItem>>()

    /**
     * Filled only by loadCards; cardItems has to be set separately.
     */
    val cards = createLiveData<List<Card>>()

    val reissueText = createLiveData<CardReissueText>()

    val pin = createLiveData<String>()

    val issueEvent = createLiveData<Unit>()

    val cardDetails = createLiveData<CardDetails>()

    @JvmField val refreshEvent = createLiveData<Unit>()

    /**
     * Requests that carry the affected CardItem, used for card actions.
     */
    @JvmField val lostStolenEvent = SingleLiveEvent<CardItem>()
    @JvmField val activatedEvent = SingleLiveEvent<CardItem>()
    @JvmField val issuedEvent = SingleLiveEvent<CardItem>()
    @JvmField val reissueEvent = SingleLiveEvent<CardItem>()

    /** The lost-or-stolen report of the report screen (with a new card when asked). */
    val reportRequest = createLiveData<Unit>()

    fun reportLostStolenCard(item: CardItem, shouldReissue: Boolean) {
        reportRequest.loadInScopeWithUser(viewModelScope) { userInfo -> reportLostStolen(item, shouldReissue, userInfo) }
    }

    fun loadCardReissueText() {
        reissueText.loadInScopeWithUser(viewModelScope) { userInfo -> loadCardReissueText(userInfo) }
    }

    /** Runs the PIN load of a card (LoadPinContinuation, FragmentUpdateObserver kind 2); its result is [pin]. */
    @JvmField val jobRunner = pin

    /** Runs a card's activation (ActivateCardContinuation); when it is done the list reloads, as after a refresh. */
    @JvmField val operationRunner = refreshEvent

    fun loadCards() {
        // Uses the user's tpaId, employerId and employeeId; pan is not needed to list cards.
        cards.loadInScopeWithUser(viewModelScope) { userInfo ->
            cardProvider.getCards(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        }
    }

}
