package com.zenrador.fismobile.api.model

class ApiSendGridFeedback(
        @Transient val subject: String,
        @Transient val text: String,
        val personalizations: List<ApiSendGridPersonalization>,
        val from: ApiSendGridContact,
        val content: List<ApiSendGridContent>
)
