package com.zenrador.fismobile.api.model

/**
 * Request to change a user's password, with answers to the security questions.
 */
data class ApiChangePasswordRequest(
    val UserName: String,
    val Password: String,
    val SecAnswers: List<ApiQuestionAnswerPair>
)
