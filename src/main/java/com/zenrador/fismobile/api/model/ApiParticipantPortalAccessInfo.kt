/*
 * Holds an access method and a content type as optional integers.
 */
package com.zenrador.fismobile.api.model

data class ApiParticipantPortalAccessInfo(
    val AccessMethod: Int?,
    val ContentType: Int?
)
