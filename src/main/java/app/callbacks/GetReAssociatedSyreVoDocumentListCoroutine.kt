package app.callbacks

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Fetches the tax form PDF list for the given form, year, account, form type and re-associated
 * account.
 */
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

/**
 * The document list of a reassociated account, as the block that TaxFormViewModel.reAssociatedSyreVo
 * runs with the current user's info (HistoricalSyreVoSelectionListener). The four reassociation ids
 * come from the selected reassociated account; the fragment holds them under the names
 * planYrStartDte (TPA id), planYrEndDte (employer id), formStartDate (participant id) and
 * formEndDate (flex account id). The completion is the caller's, null when it starts the block itself.
 */
class GetReAssociatedSyreVoDocumentListCoroutine(
	private val viewModel: TaxFormViewModel,
	private val flexAccountId: String,
	private val reassocTpaId: String,
	private val reassocEmployerId: String,
	private val reassocParticipantId: String,
	private val reassocFlexAccountId: String,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (UserInfo, kotlinx.coroutines.CoroutineScope) -> List<com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> {
	override suspend fun invoke(userInfo: UserInfo, scope: kotlinx.coroutines.CoroutineScope) =
		viewModel.getReAssociatedSyreVoDocumentListCoroutine(flexAccountId, reassocTpaId, reassocEmployerId,
			reassocParticipantId, reassocFlexAccountId, userInfo)
}
