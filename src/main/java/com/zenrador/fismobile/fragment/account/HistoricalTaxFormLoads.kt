@file:JvmName("HistoricalTaxFormLoads")

package com.zenrador.fismobile.fragment.account

import androidx.lifecycle.viewModelScope
import app.callbacks.ReAssociatedViewDocumentSuspend
import app.callbacks.TaxFormViewModel
import app.callbacks.getReAssociatedSyreVoDocumentListCoroutine

/**
 * Loads one historical tax form's document (a PDF) into reAssociatedDocument: [documentKey] is the
 * form's account holder form key (what the list's click hands on), [flexAcctId] the account the
 * screen shows, the four others the ids of the reassociated account that the spinner chose.
 */
fun TaxFormViewModel.getReAssociatedDocument(
    documentKey: Int,
    flexAcctId: String,
    reassocTpaId: String,
    reassocEmployerId: String,
    reassocParticipantId: String,
    reassocFlexAccountId: String
) = reAssociatedDocument.loadInScopeWithUser(viewModelScope) { user ->
    ReAssociatedViewDocumentSuspend(this@getReAssociatedDocument, user, documentKey, flexAcctId,
        reassocTpaId, reassocEmployerId, reassocParticipantId, reassocFlexAccountId)
}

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
