/*
 * Pairs a possibly absent account list with the server-reported time of the response that carried
 * it.
 */
package com.zenrador.fismobile.api.service

import org.threeten.bp.LocalDateTime
import com.zenrador.fismobile.api.model.ApiAccount

data class AccountsWithServerDate(
    val accounts: List<ApiAccount>?,
    val serverDate: LocalDateTime
)
