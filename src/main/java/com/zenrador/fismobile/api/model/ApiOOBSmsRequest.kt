package com.zenrador.fismobile.api.model

/**
 * PhoneNumber is the only parameter without a default, so callers must always pass it, even when
 * it is null.
 */
data class ApiOOBSmsRequest (
        val AreaCode: String? = null,
        val CountryCode: String? = null,
        val Extension: String?="",
        val PhoneNumber: String?
)
