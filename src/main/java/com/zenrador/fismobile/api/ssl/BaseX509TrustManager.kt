package com.zenrador.fismobile.api.ssl

import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * X509TrustManager that checks server certificates with the given host verifier and
 * delegates client checks to the system default trust manager.
 */
internal class BaseX509TrustManager(private val hostNameVerifier: SmartHSAHostVerifier) : X509TrustManager {
    private var standardTrustManager: X509TrustManager? = null

    init {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system default trust anchors.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        if (trustManagers.isEmpty()) {
            throw NoSuchAlgorithmException("no trust manager found")
        }
        // Only the first manager returned is used. If none exists, construction throws, so an
        // instance always holds one.
        standardTrustManager = trustManagers[0] as X509TrustManager
    }

    /**
     * Delegates client certificate checks to the system default trust manager.
     */
    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        standardTrustManager?.checkClientTrusted(chain, authType)
    }

    /**
     * Leaves the checks to the system default trust manager when the verifier says so. Otherwise the first certificate is checked
     * with the verifier (unless custom trust is skipped) and every certificate must be
     * within its validity period.
     */
    @Throws(CertificateEncodingException::class, CertificateExpiredException::class, CertificateNotYetValidException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String?) {
        // When the verifier skips server trust, the system default alone decides and the validity
        // loop below never runs.
        if (hostNameVerifier.skipServerTrust()) {
            standardTrustManager?.checkServerTrusted(chain, authType)
            return
        }

        // Verify that the server certificate is valid
        if (!hostNameVerifier.skipCustomTrust()) {
            // Only the first certificate goes to the verifier; an empty chain throws here.
            val cert = chain[0]
            // A null answer from the verifier counts as invalid.
            if (!hostNameVerifier.isCertsValid(cert)?: false) {
                throw javax.security.cert.CertificateNotYetValidException()
            }
        } else {
            // Without the custom check the chain must lead to a system trust anchor
            standardTrustManager?.checkServerTrusted(chain, authType)
        }
        // Runs after either branch, so an expired or not-yet-valid certificate anywhere in the
        // chain is rejected even when the verifier accepted the leaf.
        for (certificate in chain) {
            (certificate as X509Certificate).checkValidity()
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return standardTrustManager?.acceptedIssuers ?: arrayOf()
    }
}
