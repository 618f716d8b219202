/*
 * Every call takes the user's tpa, employer and employee ids. Reads map the reply to a repository
 * model with toCard, toCardText or toDetails, while the gateway calls return the gateway's result
 * unchanged.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiCardService
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.cards.toCard
import com.zenrador.fismobile.repository.model.cards.toCardText
import com.zenrador.fismobile.repository.model.cards.toDetails

/**
 * Wraps the card endpoints: reads go through service, status changes and new cards through
 * gateway, which also carries the user's pan.
 */
class CardProvider(private val service: ApiCardService, private val gateway: ApiCardServiceGateway) {

    /**
     * Each card in the reply is mapped with toCard, keeping the reply's order.
     */
    suspend fun getCards(tpaId: String, employerId: String, employeeId: String): List<Card> =
        service.cards(tpaId, employerId, employeeId).map { it.toCard() }

    /**
     * Needs only the tpa id, unlike the other calls.
     */
    suspend fun getReissueText(tpaId: String): CardReissueText = service.cardReissueText(tpaId).toCardText()

    /**
     * The proxy number picks the card and is also handed to toDetails.
     */
    suspend fun getCardDetails(tpaId: String, employerId: String, employeeId: String, proxyNumber: String): CardDetails =
        service.details(tpaId, employerId, employeeId, proxyNumber).toDetails(proxyNumber)

    /**
     * Returns the service's value as it is, which may be null.
     */
    suspend fun getPin(tpaId: String, employerId: String, employeeId: String, proxyNumber: String): String? =
        service.pin(tpaId, employerId, employeeId, proxyNumber)

    /**
     * The gateway gets status.value, not the enum itself.
     */
    suspend fun updateCardStatus(
        pan: String, tpaId: String, employerId: String, employeeId: String, proxyNumber: String, status: CardStatus
    ) = gateway.putStatus(pan, tpaId, employerId, employeeId, proxyNumber, status.value)

    /** Orders a card for the dependent (or the reason's holder) that the server knows by this id. */
    suspend fun issueNewCard(pan: String, tpaId: String, employerId: String, employeeId: String, dependent: String) =
        gateway.new(pan, tpaId, employerId, employeeId, dependent)

    /**
     * requestCard and requestDependentCard both forward to issueNewCard with the same arguments;
     * only their names differ.
     */
    suspend fun requestCard(pan: String, tpaId: String, employerId: String, employeeId: String, dependentId: String) =
        issueNewCard(pan, tpaId, employerId, employeeId, dependentId)

    suspend fun requestDependentCard(pan: String, tpaId: String, employerId: String, employeeId: String, dependentId: String) =
        issueNewCard(pan, tpaId, employerId, employeeId, dependentId)
}
