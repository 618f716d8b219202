/*
 * Pairs a question with its answer, both using the ApiQuestion shape.
 */
package com.zenrador.fismobile.api.model

data class ApiQuestionAnswerPair (
    val Question: ApiQuestion?,

    val Answer: ApiQuestion?

)
