package com.zenrador.fismobile.api.service

import ci.h_2
import com.zenrador.fismobile.api.model.ApiAccount

/**
 * Pairs the account list with the server's time so callers can compare dates against the server
 * clock instead of the device clock.
 */
data class AccountsWithServerDate(
    val accounts: List<ApiAccount>?,
    val serverDate: h_2
)
