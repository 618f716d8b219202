/*
 * Requests one document of a reassociated account from hsaSyreVoService, taking the user's own ids
 * from userInfo.
 */
package app.callbacks

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Arguments map by position: documentId becomes flexAcctId, then reAssociatedAccountId,
 * employeeId, formId and taxFormDocumentId become the reassociated tpa, employer, participant and
 * flex account ids.
 */
suspend fun ReAssociatedViewDocumentSuspend(
    viewModel: TaxFormViewModel,
    userInfo: UserInfo,
    tfCode: Int,
    documentId: String,
    reAssociatedAccountId: String,
    employeeId: String,
    formId: String,
    taxFormDocumentId: String

) = viewModel.syreVoProvider.hsaSyreVoService.reAssociatedViewDocument(
    tpaId = userInfo.tpaId,
    employerId = userInfo.employerId,
    participantId = userInfo.employeeId,
    flexAcctId = documentId,
    reassocTpaId = reAssociatedAccountId,
    reassocEmployerId = employeeId,
    reassocParticipantId = formId,
    reassocFlexAccountId = taxFormDocumentId,
    documentKey = tfCode
)
