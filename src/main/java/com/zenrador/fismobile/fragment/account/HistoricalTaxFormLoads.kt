@file:JvmName("HistoricalTaxFormLoads")

package com.zenrador.fismobile.fragment.account

import androidx.lifecycle.viewModelScope
import app.callbacks.TaxFormViewModel
import app.callbacks.getReAssociatedSyreVoDocumentListCoroutine

/**
 * Loads into reAssociatedSyreVo the tax forms of the reassociated account that the spinner chose
 * ([flexAcctId] is the account the screen shows, the four others the reassociated account's ids).
 */
fun TaxFormViewModel.getReAssociatedSyreVoDocuments(
    flexAcctId: String,
    reassocTpaId: String,
    reassocEmployerId: String,
    reassocParticipantId: String,
    reassocFlexAccountId: String
) = reAssociatedSyreVo.loadInScopeWithUser(viewModelScope) { user ->
    getReAssociatedSyreVoDocumentListCoroutine(flexAcctId, reassocTpaId, reassocEmployerId, reassocParticipantId, reassocFlexAccountId, user)
}
