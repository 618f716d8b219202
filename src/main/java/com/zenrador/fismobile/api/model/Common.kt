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

/**
 * The server's error kinds below are told apart by a phrase in the description, in any case; a
 * null exception is none of them.
 */
private fun ApiException?.describes(phrase: String): Boolean =
    this != null && errorResponse.description?.contains(phrase, ignoreCase = true) == true

/** A wrong one-time or confirmation code. */
fun ApiException?.isInvalidCode(): Boolean = describes("invalid code")

/** The code expired or ran out of attempts, so the whole MFA flow starts again. */
fun ApiException?.isMfaRestartRequired(): Boolean = describes("expired")

fun ApiException?.isAccountLocked(): Boolean = describes("locked")

fun ApiException?.isAccountDisabled(): Boolean = describes("disabled")

fun ApiException?.isTryAgainLater(): Boolean = describes("try again later")

/** The code could not be sent to the chosen method; the description says why. */
fun ApiException?.isCodeNotSent(): Boolean = describes("unable to send")

fun ApiException?.isLoggedOut(): Boolean = describes("logged out")
