package com.zenrador.fismobile.api.model

/**
 * The subject and text are kept out of the JSON (transient); Moshi's Kotlin adapter needs a default
 * for a transient constructor parameter.
 */
class ApiSendGridFeedback(
        @Transient val subject: String = "",
        @Transient val text: String = "",
        val personalizations: List<ApiSendGridPersonalization>,
        val from: ApiSendGridContact,
        val content: List<ApiSendGridContent>
)
