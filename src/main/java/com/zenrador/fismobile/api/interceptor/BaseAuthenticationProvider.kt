/*
 * Adds saved Authorization and RSA headers to requests and records any RSA header a response
 * returns. intercept reads only the in-memory fields. Each setter writes both the field and its
 * preference, and restoreParameters reloads the token and RSA from the preferences into the
 * fields.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.state.Property2 as Property

abstract class BaseAuthenticationProvider(
    private val prefRsa: Property<String>,
    private val prefAccessToken: Property<String>,
    private val prefAuthHeader: Property<String>
) : Interceptor {

    private var accessToken: String? = null

    private var authHeader: String? = null

    private var rsa: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest: Request = chain.request()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        // The path must match exactly, trailing slash included; a null token or RSA adds no
        // header.
        if (chain.request().url.encodedPath != "/issuer/handshake/") { // the handshake is sent without auth headers
            accessToken?.let {
                requestBuilder.addHeader("Authorization", it)
            }
            rsa?.let {
                requestBuilder.addHeader("RSA", it)
            }
        }
        val newResponse = chain.proceed(requestBuilder.build())

        // A response's RSA header replaces the stored one, so the next request sends it.
        val rsaResponse = newResponse.header("RSA")

        if (rsaResponse != null) {
            setRsa(rsaResponse)
        }

        return newResponse
    }

    /**
     * Only the token and RSA are reset; authHeader stays, and keepTokenActive is passed to both
     * preferences' setEnabled.
     */
    fun clear(keepTokenActive: Boolean = false) {
        rsa = null
        accessToken = null
        prefAccessToken.setEnabled(keepTokenActive)
        prefRsa.setEnabled(keepTokenActive)
    }

    fun getAccessToken(): String? = accessToken

    fun getAuthHeader(): String? = authHeader

    fun getRsa(): String? = rsa

    fun restoreParameters() {
        accessToken = prefAccessToken.get()
        rsa = prefRsa.get()
    }

    fun setAccessToken(value: String) {
        accessToken = value
        prefAccessToken.set(value)
    }

    fun setAuthHeader(value: String) {
        authHeader = value
        prefAuthHeader.set(value)
    }

    fun setRsa(rsaResponseHeader: String) {
        rsa = rsaResponseHeader
        prefRsa.set(rsaResponseHeader)
    }
}
