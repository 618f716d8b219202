package com.zenrador.fismobile.repository.model.challenge

/**
 * The answer that the user chose for a security question at sign-up.
 */
data class Answer(var questionId: String?, var userAnswer: String?)
