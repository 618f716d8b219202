package app.callbacks

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Fetches the PDF document list for one tax form id.
 */
suspend fun TaxFormViewModel.getSyreVoDocumentListCoroutine(
	taxFormId: String,
	userInfo: UserInfo
)  = syreVoProvider.hsaSyreVoService.syreVoPDFList(
		tpaId = userInfo.tpaId,
		employerId = userInfo.employerId,
		participantId = userInfo.employeeId,
		flexAcctId = taxFormId
)
