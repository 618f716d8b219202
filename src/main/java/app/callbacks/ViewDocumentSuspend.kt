/*
 * Fetches one tax-form document for the user's own account: tfCode becomes documentKey and
 * documentId is sent as flexAcctId.
 */
package app.callbacks

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewDocumentSuspend(
    viewModel: TaxFormViewModel,
    userInfo: UserInfo,
    tfCode: Int,
    documentId: String
) = viewModel.syreVoProvider.hsaSyreVoService.viewDocument(
    tpaId = userInfo.tpaId,
    employerId = userInfo.employerId,
    participantId = userInfo.employeeId,
    documentKey = tfCode,
    flexAcctId = documentId
)
