package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.api.exception.ApiException

/**
 * True only for a 401 whose description contains "Missing RSA Header" in any case; a null receiver
 * or null description gives false.
 */
fun ApiException?.isMissingRSAHeader(): Boolean {
    return this != null && this.errorResponse.code == 401 && this.errorResponse.description?.contains(
        "Missing RSA Header",
        ignoreCase = true
    ) == true
}
