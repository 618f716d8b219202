/*
 * Holds a user id, email and ApiAnswer list, all nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiEnrollParams(val UserId: String?, val Email: String?, val ChallengeQs: List<ApiAnswer>?)
