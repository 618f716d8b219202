/*
 * Holds contact notes, phone and URL, tagged with EmployerId and TpaId, and all of them are
 * nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployeeContactResponse(
        val ContactNotes: String?,
        val ContactPhone: String?,
        val ContactURL: String?,
        val EmployerId: String?,
        val TpaId: String?
    )
