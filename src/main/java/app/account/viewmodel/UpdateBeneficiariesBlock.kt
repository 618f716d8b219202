/*
 * Packages one beneficiaries update as a suspend function object. It captures the view model, the
 * account and the change requests, and invoking it with a user passes all three to
 * updateBeneficiaries.
 */
package app.account.viewmodel

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The beneficiaries save's job (SaveBeneficiariesClickListener runs it through
 * ViewBeneficiariesViewModel.beneficiariesUpdater): posts the changed percentages. The completion
 * is the caller's, null when it starts the job itself.
 */
class UpdateBeneficiariesBlock(
    private val viewModel: ViewBeneficiariesViewModel,
    private val requests: List<ApiUpdatedBeneficiariesRequest>,
    private val account: Account,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> Unit {
    /**
     * The scope is not used, and the requests list is passed on as it was captured, even when it
     * is empty.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) =
        viewModel.updateBeneficiaries(userInfo, account, requests)
}
