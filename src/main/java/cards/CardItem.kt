/*
 * Parcelable card-list entry that pairs a Card with its details, which may not be loaded yet, and
 * its flip state. status and account are read-only views over cardDetails. writeToParcel and
 * CREATOR handle the three fields in one fixed order.
 */
package cards

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails

/**
 * One card of the card list: the card, its details once loaded, and whether its back side shows.
 */
data class CardItem(
    @JvmField val card: Card,
    @JvmField var cardDetails: CardDetails?,
    @JvmField var flipped: Boolean
) : Parcelable {
    /** The card's loaded details, as the report screen reads its status (whether it may be reissued). */
    val status: CardDetails? get() = cardDetails

    /**
     * The card's holder on the account, as the card server knows them for a new card: the dependent
     * that the loaded details name; none for the holder's own card (no new card is issued for it).
     */
    val account: CardAccount get() = CardAccount(cardDetails?.dependentId)

    /**
     * Wraps the dependent id, which is null when no details are loaded or the details name no
     * dependent.
     */
    class CardAccount(val id: String?)

    // The report screen gets its card item in its arguments, so the item travels as a parcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(card, flags)
        out.writeParcelable(cardDetails, flags)
        // The boolean travels as an int: true writes 1, and createFromParcel turns any non-zero
        // value back into true.
        out.writeInt(if (flipped) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardItem> {
            // Reads in write order: card, details, flag. The card must be present, so a parcel
            // without one throws at the non-null assertion.
            override fun createFromParcel(source: Parcel) = CardItem(
                source.readParcelable(Card::class.java.classLoader)!!,
                source.readParcelable(CardDetails::class.java.classLoader),
                source.readInt() != 0
            )

            // Returns an array of nulls sized for the platform to fill.
            override fun newArray(size: Int) = arrayOfNulls<CardItem>(size)
        }
    }
}
