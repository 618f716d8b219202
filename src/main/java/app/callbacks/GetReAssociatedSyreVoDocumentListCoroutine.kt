/*
 * Requests the PDF list of one tax form for a re-associated account from the HSA service.
 */
package app.callbacks

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun TaxFormViewModel.getReAssociatedSyreVoDocumentListCoroutine(
	taxFormId: String,
	taxYear: String,
	accountId: String,
	formType: String,
	reAssociatedAccountId: String,
	userInfo: UserInfo
)  = syreVoProvider.hsaSyreVoService.reAssociatedSyreVoPDFList(
		userInfo.tpaId,
		userInfo.employerId,
		userInfo.employeeId,
		taxFormId,
		taxYear,
		accountId,
		formType,
		reAssociatedAccountId
)
