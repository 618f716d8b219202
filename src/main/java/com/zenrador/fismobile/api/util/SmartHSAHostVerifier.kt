/*
 * Checks a TLS hostname with OkHttp's standard hostname check, then, unless the environment skips
 * custom trust, matches the peer's first certificate against that environment's pin list. Each pin
 * is a SHA-512 digest of the certificate's Base64 text. The PROD, QA and BETA lists hold raw
 * digest bytes, while SEND_GRID holds strings compared with the digest's string form. verify
 * returns false as soon as the hostname, session or standard check fails.
 */
package com.zenrador.fismobile.api.util

import android.util.Base64
import okhttp3.internal.tls.OkHostnameVerifier
import java.security.MessageDigest
import java.security.cert.Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

internal class SmartHSAHostVerifier(private val env: Environment) : HostnameVerifier {

    private val prodCertificates = listOf<ByteArray>()
    private var qaCertificates = listOf<ByteArray>()
    private var betaCertificates = listOf<ByteArray>()

    private var sendGridCertificates: List<String> = listOf(
        "",
        ""
    )

    enum class Environment {
        QA, BETA, PROD, SEND_GRID;

        companion object {
            /**
             * Branches are tried in order, so a beta. or dev. prefix yields BETA before the next
             * test runs.
             */
            fun fromHost(host: String) = when {
                host.startsWith("beta.") || host.startsWith("dev.") -> BETA
                host.startsWith("") -> QA
                else -> PROD
            }
        }
    }

    // SHA-512 of the certificate's Base64 encoding with line breaks removed
    private fun Certificate.toSha512(): ByteArray {
        // Base64.DEFAULT wraps long output with newlines, so they are stripped; pins must be
        // computed from this same text, not from the raw DER bytes.
        val data = Base64.encodeToString(encoded, Base64.DEFAULT).trim().replace("\n", "")
        val digest = MessageDigest.getInstance("SHA-512")
        val digested = digest.digest(data.toByteArray())
        return digested
    }

    private fun ByteArray.toHexString(): String = joinToString("") { "".format(it) }

    fun isCertsValid(peerCerts: Certificate?): Boolean {
        // a missing certificate hashes to an empty array
        val hashedPeerCertificate: ByteArray = peerCerts?.toSha512() ?: ByteArray(0)
        return when(env) {
            // contentEquals compares array contents; == on arrays would compare references.
            Environment.QA ->  qaCertificates.any { it.contentEquals(hashedPeerCertificate) }
            Environment.BETA ->  betaCertificates.any { it.contentEquals(hashedPeerCertificate) }
            Environment.PROD -> prodCertificates.any { it.contentEquals(hashedPeerCertificate) }
            Environment.SEND_GRID -> sendGridCertificates.any { it == hashedPeerCertificate.toHexString() }
        }
    }

    /**
     * True for BETA, QA and SEND_GRID, so verify checks pins only for PROD.
     */
    fun skipCustomTrust() = skipServerTrust() || env == Environment.SEND_GRID

    fun skipServerTrust() = env == Environment.BETA || env == Environment.QA

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        if (hostname == null || session == null || !OkHostnameVerifier.verify(hostname, session)) {
            return false
        }
        // A null array becomes empty, so firstOrNull passes null to isCertsValid.
        val peerCertificates = session.peerCertificates ?: arrayOf<Certificate>()
        if (!skipCustomTrust()) {
            if (!isCertsValid(peerCertificates.firstOrNull()))
                return false
        }
        return true
    }
}
