package com.zenrador.fismobile.repository.model.challenge

/**
 * A security question, or an answer to one given under the question's id.
 */
data class Question(val questionId: String?, val content: String?)
