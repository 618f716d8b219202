/*
 * Describes a payment provider's address, contact, identifiers and status as a parcelable value.
 * Every field has a default, so PayProvider() yields empty strings, zero numbers and country code
 * "US".
 */
package com.zenrador.fismobile.repository.model.payProvider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayProvider (
    val addr1: String = "",
    val addr2: String = "",
    val city: String = "",
    val countryCde: String = "US",
    val insertFirstName: String = "",
    val insertLastName: String = "",
    val payProviderKey: Long = 0,
    val phone: String = "",
    val providerEin: String = "",
    val providerId: String = "",
    val providerName: String = "",
    val state: String = "",
    val statusCde: Int = 0,
    val statusDesc: String = "",
    val tpaId: String = "",
    val zip: String = ""
) : Parcelable
