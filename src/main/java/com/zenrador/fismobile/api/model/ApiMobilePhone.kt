/*
 * Pairs a PAN and phone number with an integer RegisterStatus, and lets every field be null.
 */
package com.zenrador.fismobile.api.model

data class ApiMobilePhone(
        val PAN: String?,
        val PhoneNumber: String?,
        val RegisterStatus: Int?
)
