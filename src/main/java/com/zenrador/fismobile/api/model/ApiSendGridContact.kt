/*
 * Holds one email address, used as the sender and as each recipient in SendGrid payloads.
 */
package com.zenrador.fismobile.api.model

data class ApiSendGridContact(
        val email: String
)
