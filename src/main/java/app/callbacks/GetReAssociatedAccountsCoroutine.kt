/*
 * Requests the re-associated accounts of one account from the HSA service; the user's employeeId
 * is sent as participantId.
 */
package app.callbacks

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun TaxFormViewModel.getReAssociatedAccountsCoroutine(accountId: String,
	userInfo: UserInfo) = syreVoProvider.hsaSyreVoService.reAssociatedAccountList(
		tpaId = userInfo.tpaId,
		employerId = userInfo.employerId,
		participantId = userInfo.employeeId,
		flexAcctId = accountId
)
