/*
 * One content entry of a SendGrid message, whose type defaults to "text".
 */
package com.zenrador.fismobile.api.model

data class ApiSendGridContent(
        val type: String = "text",
        val value: String
)
