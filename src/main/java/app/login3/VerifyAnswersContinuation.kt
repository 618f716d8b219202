/*
 * Submits answers to the user's first two challenge questions, pairing each question with a new
 * question that carries its id and the trimmed answer text.
 */
package app.login3

import app.common.TextUtils2 as TextUtils
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair

suspend fun ChallengeViewModel.verifyAnswers() {
    // At least two questions must be loaded, or the indexing throws. The second question takes the
    // confirm answer, and pairs that convert to null are dropped before sending.
    val questionsAndAnswers = listOf(
        QuestionAnswerPair(
            this.currentQuestion[0],
            Question(
                this.currentQuestion[0].questionId,
                TextUtils.trimmedText(this.answer)
            )
        ),
        QuestionAnswerPair(
            this.currentQuestion[1],
            Question(
                this.currentQuestion[1].questionId,
                TextUtils.trimmedText(this.confirmAnswer)
            )
        )
    )

    this.loginService.loginProvider.challengeApiService.answers(
        this.userName,
        questionsAndAnswers.mapNotNull { it.toApiQuestionAnswerPair() }
    )
}
