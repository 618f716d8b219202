/*
 * Records a "no conditions" answer by handing an empty list to the view model's conditions
 * provider, either through the extension function or through a suspend function object that
 * ignores its scope and completion.
 */
package app.conditions

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.conditions.ConditionsViewModel as ChronicConditionsSelectorViewModel

suspend fun ChronicConditionsSelectorViewModel.submitNoConditions(
    userInfo: UserInfo
) {
    this.conditionsProvider.updateConditions(listOf())
}

/** The "no conditions" answer's block, run by [ConditionsViewModel.submitNoConditions]. */
class SubmitNoConditionsContinuation(
    private val viewModel: ChronicConditionsSelectorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, UserInfo) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, userInfo: UserInfo) = viewModel.submitNoConditions(userInfo)
}
