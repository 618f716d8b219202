/*
 * Maps API card responses into the app's card models, replacing missing values with empty strings
 * or false.
 */
package com.zenrador.fismobile.repository.model.cards

import com.zenrador.fismobile.api.model.ApiCardDetailsResponse
import com.zenrador.fismobile.api.model.ApiCardReissueTextResponse
import com.zenrador.fismobile.api.model.ApiCardResponse

fun ApiCardResponse.toCard(): Card {
    // The full name is first, middle and last joined by single spaces. With no middle initial,
    // "Ann" and "Lee" give "Ann  Lee" with two spaces.
    return Card("$FirstName ${MiddleInitial ?: ""} $LastName", CardProxyNumber ?: "", CardLast4Digits ?: "",
                DependentId, CardStatus.fromInt(CardStatusCode))
}

fun ApiCardDetailsResponse.toDetails(proxyNumber: String): CardDetails =
    CardDetails(proxyNumber, CardEffectiveDate, CardExpireDate, DependentID, !DependentID.isNullOrEmpty(),
                ReissueCard ?: false)

/**
 * Map an [ApiCardReissueTextResponse] object to a [CardReissueText] object.
 */
fun ApiCardReissueTextResponse.toCardText(): CardReissueText {
    return CardReissueText(CardReissueTextEnabled ?: false, CardReissueTextValue ?: "")
}
