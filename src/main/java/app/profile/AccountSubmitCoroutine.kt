/*
 * Adapts the direct deposit save to the suspend (UserInfo, CoroutineScope) -> ProfileUser shape
 * that the profile requests run, so the binding can hand it over as a plain job.
 */
package app.profile

import app.withdrawal.WithdrawalForm
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The continue button's job on the direct deposit form (DirectDepositBinding): saves the form's
 * bank account as the participant's direct deposit account (SetWithdrawalAccountJob); the saved
 * profile arrives on ProfileViewModel.submitTask (profileFlow). The binding passes null as the
 * completion.
 */
class AccountSubmitCoroutine(
    private val viewModel: ProfileViewModel,
    private val account: WithdrawalForm,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> ProfileUser {

    /**
     * The scope is not used. The save runs in the caller's coroutine, and its result is returned
     * as it is.
     */
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): ProfileUser =
        SetWithdrawalAccountJob(viewModel, account)(info)
}
