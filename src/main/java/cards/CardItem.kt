package cards

import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails

/**
 * One card of the card list: the card, its details once loaded, and whether its back side shows.
 */
data class CardItem(
    @JvmField val card: Card,
    @JvmField var cardDetails: CardDetails?,
    @JvmField var flipped: Boolean
)
