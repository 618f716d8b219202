package app.dependent2

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DependentDetailsRequestCardCoroutine(
    userInfo: UserInfo,
    viewModel: DependentsViewModel,
    dependentId: String
) {
        // The card is requested for the dependent, identified against the primary user's pan, tpa,
        // employer and employee.
        viewModel.cardsProvider.requestCard(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            dependentId
        )
    }

/**
 * The issue card confirmation's job (DependentRefreshAction, run through cardsState): requests a
 * card for the dependent with that id. The completion is the caller's, null when it starts the job
 * itself.
 */
class DependentDetailsRequestCardCoroutine(
    private val viewModel: DependentsViewModel,
    private val dependentId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (UserInfo, kotlinx.coroutines.CoroutineScope) -> Any {
    override suspend fun invoke(userInfo: UserInfo, scope: kotlinx.coroutines.CoroutineScope): Any =
        DependentDetailsRequestCardCoroutine(userInfo, viewModel, dependentId)
}
