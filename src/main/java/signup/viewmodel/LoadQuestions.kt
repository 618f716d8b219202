/*
 * A suspend function object that fetches the master security questions for the view model's userId
 * through the login provider.
 */
package signup.viewmodel

import com.zenrador.fismobile.repository.model.challenge.Question
import kotlin.coroutines.Continuation

/** Loads the security questions a new user picks from. */
class LoadQuestions(private val viewModel: SecurityQuestionsViewModel, completion: Continuation<*>?) : suspend () -> MutableList<Question> {
    /**
     * Copied into a MutableList so the caller can change it.
     */
    override suspend fun invoke(): MutableList<Question> =
        viewModel.loginService.loginProvider.loadMasterQuestions(viewModel.userId).toMutableList()
}
