/*
 * Pairs a question id with the user's answer, both mutable and nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiAnswer(
  var QuestionId: String?,

  var UserAnswer: String?
)
