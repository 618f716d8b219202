package com.zenrador.fismobile.repository.model.login

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.api.model.ApiQuestion
import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import com.zenrador.fismobile.api.model.ApiRequestSource
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * Convert [ApiAnalyzeResponse] response model to [AnalyzeResponse] model
 */
fun ApiAnalyzeResponse.toAnalyzeResponse() = AnalyzeResponse(
    actionCode = actionCode ?: "",
    actionNames = actionNames ?: listOf(),
    isRSAEnabled = isRSAEnabled ?: false,
    isRSAUser = isRSAUser ?: false,
    isUserExists = userExist ?: false,
    userTypeCde = userTypeCde ?: -1,
    isForcePasswordChange = isForcePasswordChange ?: false
)

/**
 * Convert [AnalyzeParams] model to [ApiAnalyzeParams] model
 */
fun AnalyzeParams.toApiAnalyzeParams() = ApiAnalyzeParams(
    eventType = eventType,
    hardwareId = hardwareId,
    ipAddress = ipAddress,
    tpaId = tpaId,
    requestSource = ApiRequestSource.WCM.value,
    callerId = callerId,
    otherId = otherId
)

/**
 * Convert [AnalyzeParamsAccountUnlock] model to [ApiAnalyzeParamsAccountUnlock] model
 */
fun AnalyzeParamsAccountUnlock.toApiAnalyzeParamsAccountUnlock() = ApiAnalyzeParamsAccountUnlock(
    customerEvent = customEvent,
    eventType = eventType,
    hardwareId = hardwareId,
    ipAddress = ipAddress,
    tpaId = tpaId,
    requestSource = ApiRequestSource.WCM.value,
    callerId = callerId,
    otherId = otherId
)

/**
 * Convert [Answer] model to [ApiAnswer] model
 */
fun Answer.toApiAnswer() = ApiAnswer(
    questionId = questionId,
    userAnswer = userAnswer
)

/**
 * Convert [Question] model to [ApiQuestion] model
 */
fun Question.toApiQuestion() = ApiQuestion(
    questionId = questionId,
    content = content
)

/**
 * Convert [QuestionAnswerPair] model to [ApiQuestionAnswerPair] model
 */
fun QuestionAnswerPair.toApiQuestionAnswerPair() = ApiQuestionAnswerPair(
    question = question?.toApiQuestion(),
    answer = answer?.toApiQuestion()

)

/**
 * Convert [ApiQuestion] reponse model to [Question] model
 */
fun ApiQuestion.toQuestion() = Question(
    questionId = questionId,
    content = content
)
