/*
 * Holds a question id and optional text content, which defaults to null.
 */
package com.zenrador.fismobile.api.model

data class ApiQuestion (
    val QuestionId: String?,

    val Content: String? = null

)
