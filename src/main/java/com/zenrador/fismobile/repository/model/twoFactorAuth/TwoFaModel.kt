/*
 * Maps a status response's codes to a two-factor outcome of success, expiry or error.
 */
package com.zenrador.fismobile.repository.model.twoFactorAuth

import com.zenrador.fismobile.repository.model.mfa.StatusResponseData

fun StatusResponseData.twoFaResponseStatus(): TwoFaResponse {
    return when {
        status == "200" || errDesc == "200" -> TwoFaResponse.SUCCESS
        // Checked after success, so status "200" wins over an expiry errCode.
        status == "20572" || status == "20367" || errCode == "20572" || errCode == "20367" -> TwoFaResponse.EXPIRED
        else -> TwoFaResponse.ERROR
    }
}
