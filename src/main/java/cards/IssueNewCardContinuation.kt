package cards

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * reason is passed through as the last argument, unchanged.
 */
suspend fun CardsViewModel.issueNewCard(reason: String, userInfo: UserInfo) {
    cardProvider.issueNewCard(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        reason
    )
}

/**
 * A new card for the dependent with this id, as the block that CardsViewModel.refreshEvent runs
 * with the current user's info (LiveDataObserver kind 1); the completion is the caller's, null
 * when it starts the block itself.
 */
class IssueNewCardContinuation(
    private val viewModel: CardsViewModel,
    private val dependentId: String,
    completion: Continuation<*>?
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        viewModel.issueNewCard(dependentId, userInfo)
    }
}
