package com.zenrador.fismobile.repository.model.challenge

/**
 * A question with the answer given to it.
 */
data class QuestionAnswerPair(val question: Question?, val answer: Question?)
