package com.zenrador.fismobile.api.interceptor

import app.logging.logError
import com.zenrador.fismobile.api.exception.ApiException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

/**
 * Offline connection
 * Requests a maximum stale cache period of 2 days.
 * Change "max-stale" parameter to your desired time.
 * @param messageSocketTimeoutException - the exception will be displayed whenever timeout occurs
 * @param messageSSLHandshakeException - the exception will be displayed whenever the SSL handshake fails
 * @param messageJsonError - the exception will be displayed whenever the object cannot be converted
 * @param messageConnectionException - the exception will be displayed whenever any other I/O error occurs
 */
class OfflineInterceptor(
    private val messageSocketTimeoutException: String,
    private val messageSSLHandshakeException: String,
    private val messageJsonError: String,
    private val messageConnectionException: String,
) : Interceptor {


    /**
     * Network failures become an ApiException carrying a ready-to-show message. Exceptions not
     * matched below are rethrown unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response = try {
        val request = chain.request()

        // Accepts a cached response up to 2 days past its expiry.
        val cacheControl: CacheControl.Builder = CacheControl.Builder()
        cacheControl.maxStale(2, TimeUnit.DAYS)
        val cacheControlBuilt = cacheControl.build()

        val requestBuilder = request.newBuilder()
        requestBuilder.removeHeader("Pragma")
        requestBuilder.removeHeader("Cache-Control")

        val cacheControlString = cacheControlBuilt.toString()

        // With these settings toString gives "max-stale=172800", so the empty branch is not taken.
        if (cacheControlString.isEmpty()) {
            requestBuilder.removeHeader("Cache-Control")
        } else {
            requestBuilder.header("Cache-Control", cacheControlString)
        }
        chain.proceed(requestBuilder.build())
    } catch (e: Exception) {
        logError("Offline-${e::class.java.simpleName}: ${e.localizedMessage}")
        // Order matters. SocketTimeoutException is itself an IOException and must be matched
        // first. An ApiException is an IOException but falls to else and is rethrown unwrapped.
        when {
            e is SocketTimeoutException -> throw ApiException(messageSocketTimeoutException)
            e is SSLHandshakeException -> throw ApiException(messageSSLHandshakeException)
            e.isJsonError() -> throw ApiException(messageJsonError)
            e.isConnectionException() -> throw ApiException(messageConnectionException)
            else -> throw e
        }
    }

    private fun Exception.isConnectionException(): Boolean =
        this is IOException && this !is ApiException && !isJsonError()

    private fun Exception.isJsonError(): Boolean =
        this is JsonDataException || this is JsonEncodingException
}
