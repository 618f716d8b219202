/*
 * Builds a handshake authorization header that holds the seed in clear, followed by its
 * HMAC-SHA256 computed with the given key.
 */
package com.zenrador.fismobile.api.util

import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The HMAC is taken over the handshake string itself, so the server can recompute it from the
 * seed.
 */
internal fun getAuthHeader(handshake: String, key: String): String {
    val hmact = calcHmac(handshake, key)
    return "handshakestart handshakeseed:${handshake},handshakehmac:${hmact} handshakeend"
}

/**
 * HMAC-SHA256 of the source with the given key, as upper-case hex.
 */
internal fun calcHmac(source: String, key: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(key.toByteArray(), mac.algorithm))
    // Each digest byte becomes two hex digits, so the 32-byte SHA-256 MAC yields 64 upper-case
    // characters.
    val digest = mac.doFinal(source.toByteArray()).joinToString("", transform = HexByteFormatter).uppercase(Locale.US)
    return digest
}
