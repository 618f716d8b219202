/*
 * Replaces the view model's current questions with the challenge loaded for the user and returns
 * that same list.
 */
package app.login3

import com.zenrador.fismobile.repository.model.challenge.Question

suspend fun ChallengeViewModel.loadQuestions(): List<Question> {
    this.currentQuestion.clear()
    this.currentQuestion.addAll(
        this.loginService.loginProvider.loadChallenge(
            this.userName
        )
    )
    return this.currentQuestion
}
