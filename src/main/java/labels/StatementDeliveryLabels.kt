/*
 * The when has no else branch, so adding a StatementDeliveryType constant fails to compile until
 * it gets a label or null here.
 */
package labels

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType

/** The label of a statement delivery choice; UNKNOWN has none. */
val StatementDeliveryType.resName: Int?
    get() = when (this) {
        StatementDeliveryType.ELECTRONIC -> R.string.statement_delivery_electronic_delivery
        StatementDeliveryType.ELECTRONIC_AND_MAIL -> R.string.statement_delivery_electronic_and_paper_delivery
        StatementDeliveryType.UNKNOWN -> null
    }
