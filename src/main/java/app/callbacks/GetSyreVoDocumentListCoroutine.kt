package app.callbacks

import com.zenrador.fismobile.api.model.TaxFormInfoData
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/**
 * The document list of the account with this flex account id, as the block that
 * TaxFormViewModel.taxFormInfos runs with the current user's info (app.syrevo.ui.TaxAccountSelectedListener);
 * the completion is the caller's, null when it starts the block itself.
 */
class GetSyreVoDocumentListCoroutine(
	private val viewModel: TaxFormViewModel,
	private val flexAccountId: String,
	completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> List<TaxFormInfoData.TaxFormInfo> {
	override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<TaxFormInfoData.TaxFormInfo> =
		viewModel.getSyreVoDocumentListCoroutine(flexAccountId, userInfo)
}
