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
    actionCode = ActionCode ?: "",
    actionNamesStr = ActionNames ?: listOf(),
    isRSAEnabled = IsRSAEnabled ?: false,
    isRSAUser = IsRSAUser ?: false,
    userExist = UserExist ?: false,
    userTypeCde = UserTypeCde ?: -1,
    forcePasswordChange = IsForcePasswordChange ?: false
)

/**
 * Convert [AnalyzeParams] model to [ApiAnalyzeParams] model
 */
fun AnalyzeParams.toApiAnalyzeParams() = ApiAnalyzeParams(
    EventType = eventType,
    HardwareId = hardwareId,
    IpAddress = ipAddress,
    TpaId = tpaId,
    RequestFrom = ApiRequestSource.WCM.value,
    CallerId = callerId,
    OtherId = otherId
)

/**
 * Convert [AnalyzeParamsAccountUnlock] model to [ApiAnalyzeParamsAccountUnlock] model
 */
fun AnalyzeParamsAccountUnlock.toApiAnalyzeParamsAccountUnlock() = ApiAnalyzeParamsAccountUnlock(
    CustomEvent = customEvent,
    EventType = eventType,
    HardwareId = hardwareId,
    IpAddress = ipAddress,
    TpaId = tpaId,
    RequestFrom = ApiRequestSource.WCM.value,
    CallerId = callerId,
    OtherId = otherId
)

/**
 * Convert [Answer] model to [ApiAnswer] model
 */
fun Answer.toApiAnswer() = ApiAnswer(
    QuestionId = questionId,
    UserAnswer = userAnswer
)

/**
 * Convert [Question] model to [ApiQuestion] model
 */
fun Question.toApiQuestion() = ApiQuestion(
    QuestionId = questionId,
    Content = content
)

/**
 * Convert [QuestionAnswerPair] model to [ApiQuestionAnswerPair] model
 */
fun QuestionAnswerPair.toApiQuestionAnswerPair() = ApiQuestionAnswerPair(
    Question = question?.toApiQuestion(),
    Answer = answer?.toApiQuestion()

)

/**
 * Convert [ApiQuestion] reponse model to [Question] model
 */
fun ApiQuestion.toQuestion() = Question(
    questionId = QuestionId,
    content = Content
)
