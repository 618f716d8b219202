/*
 * Holds the recipient list and subject for one SendGrid personalization entry.
 */
package com.zenrador.fismobile.api.model

data class ApiSendGridPersonalization(
        val to: List<ApiSendGridContact>,
        val subject: String
)
