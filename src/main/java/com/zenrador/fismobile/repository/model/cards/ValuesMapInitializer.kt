/*
 * Builds the map from each CardStatus code to its state, used by fromInt.
 */
package com.zenrador.fismobile.repository.model.cards

internal object ValuesMapInitializer: () -> Map<Int, CardStatus> {
    override fun invoke(): Map<Int, CardStatus> =
        CardStatus.values().asSequence()
            .map { it.value to it }
            .toMap()
}
