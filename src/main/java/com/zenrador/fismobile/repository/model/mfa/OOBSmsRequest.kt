/*
 * Phone fields for an SMS request: extension defaults to empty, while area and country codes
 * default to null.
 */
package com.zenrador.fismobile.repository.model.mfa

data class OOBSmsRequest(val areaCode: String? = null,
                         val countryCode: String? = null,
                         val extension: String? = "",
                         val phoneNumber: String?)
