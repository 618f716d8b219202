/*
 * Carries a card-reissue text flag and its text, either possibly null.
 */
package com.zenrador.fismobile.api.model

data class ApiCardReissueTextResponse (
     val CardReissueTextEnabled: Boolean?,
     val CardReissueTextValue: String?,
        )
