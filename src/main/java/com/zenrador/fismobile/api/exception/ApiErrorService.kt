package com.zenrador.fismobile.api.exception

import app.logging.logDebug
import app.logging.logError
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.model.ApiErrorResponse
import com.zenrador.fismobile.api.model.ApiSmaErrorResponse
import com.zenrador.fismobile.api.util.MOSHI
import com.squareup.moshi.JsonEncodingException
import okhttp3.Response
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.net.ssl.SSLHandshakeException

/**
 * The four strings are the texts thrown, wrapped in ApiException, for socket timeouts, TLS
 * handshake failures, Moshi JSON errors and other I/O failures respectively.
 */
class ApiErrorService(
    private val messageSocketTimeoutException: String,
    private val messageSSLHandshakeException: String,
    private val messageJsonError: String,
    private val messageConnectionException: String
) : Interceptor {

    /**
     * Built once per interceptor and lenient so loosely formed error bodies still parse; the SMA
     * adapter is only tried when the standard shape yields no description, id or code.
     */
    private val errorResponseAdapter = MOSHI.adapter(ApiErrorResponse::class.java).lenient()
    private val smaErrorResponseAdapter = MOSHI.adapter(ApiSmaErrorResponse::class.java).lenient()

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            proceedAndParse(chain)
        } catch (e: Exception) {
            logError("${e.javaClass.simpleName}: ${e.localizedMessage}")
            // Order matters: SocketTimeoutException and SSLHandshakeException are IOExceptions, so
            // they must be matched before the connection check. An ApiException thrown by
            // proceedAndParse matches no branch, being excluded from the connection check, and is
            // rethrown unchanged with the server's error.
            when {
                e is SocketTimeoutException -> throw ApiException(messageSocketTimeoutException)
                e is SSLHandshakeException -> throw ApiException(messageSSLHandshakeException)
                isJsonError(e) -> throw ApiException(messageJsonError)
                isConnectionException(e) -> throw ApiException(messageConnectionException)
                else -> throw e
            }
        }
    }

    private fun proceedAndParse(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // Seconds between send and receive, e.g. sent at 1000 ms and received at 2500 ms gives
        // 1.5.
        val elapsedTime = (response.receivedResponseAtMillis - response.sentRequestAtMillis) / 1000.0


        // The else pairs with the if, so a failed response whose error body parses to null skips
        // both the throw and the debug log and continues to the caching step.
        if (response.isSuccessful.not()) parseErrorResponse(response, elapsedTime)?.let {
            throw ApiException(it)
        }else {
            logDebug("API_RESPONSE ${response.request.url} $elapsedTime seconds " + SimpleDateFormat("yyyy-MM-dd, h:mm:ss").format(Calendar.getInstance().time))

        }
        if (ApiModule.isAllowcache) {
            updateCache(response)
            // A CacheControl built with no options set; its string form replaces the server's
            // directives on the returned response.
            val networkCaching = CacheControl.Builder().build()
            // Replace the response's caching headers with the default cache control
            val builder = response.newBuilder()
            builder.removeHeader("Pragma")
            builder.removeHeader("Cache-Control")
            val cacheControl = networkCaching.toString()
            builder.header("Cache-Control", cacheControl)
            val offlineCaching : Response = builder.build()
            response = offlineCaching
        }

        return response
    }


    /**
     * Walks the cache's URL iterator and evicts matching entries. Some prefixes are evicted after
     * any request that reaches here, even a GET; others only when the request path shares the
     * prefix and the method matches, e.g. a PUT to ServiceProvider/services/participant/employee/7
     * evicts cached employee URLs, while a GET to it does not.
     */
    private fun updateCache(response : Response): Unit {
        logDebug("Cache size before clearing the item: ${ApiModule.cachelocal?.size()}")
        // Drop cached entries that the current request may have made stale
        val iterator  = ApiModule.cachelocal?.urls()
        // Both sides are reduced to relative paths, so a cached URL under /gateway/api/mobile/x
        // and a request to /mobile/x both compare as mobile/x.
        val requestUrl = relativePath(response.request.url.toString())
        while (iterator?.hasNext() == true) {
            val string = relativePath(iterator.next())
            if (
                        (string.startsWith("ServiceProvider/services/participant/employee/") && requestUrl.startsWith(
                    "ServiceProvider/services/participant/employee/"
                ) && response.request.method == "PUT")
                || (string.startsWith("ServiceProvider/services/participant/hsa/bankaccounts/") && requestUrl.startsWith(
                    "ServiceProvider/services/participant/hsa/bankaccounts/"
                ) && (response.request.method == "PUT" || response.request.method == "POST" || response.request.method == "DELETE" ))
                || (string.startsWith("ServiceProvider/services/participant/dependent/"))
                || (string.startsWith("ServiceProvider/services/participant/dependent/adddependent/"))
                || (string.startsWith("ServiceProvider/services/participant/accounts/summary/"))
                || (string.startsWith("ServiceProvider/services/communications/") && requestUrl.startsWith(
                    "ServiceProvider/services/communications/"
                ) && response.request.method == "PUT")
                || (string.startsWith("ServiceProvider/services/enrollment/beneficiary/"))
                || (string.startsWith("ServiceProvider/services/enrollment/beneficiaries/"))
                || (string.startsWith("mobile/participants/current/prescriptions"))
                ||(string.startsWith("mobile/participants/current/pharmacy"))
                ||(string.startsWith("mobile/participants/current/insurance"))
                ||(string.startsWith("ServiceProvider/services/repayment/repay/"))
                ||(string.startsWith("ServiceProvider/services/repayment/submit/"))
                ||(string.startsWith("ServiceProvider/services/participant/hsa/contributions/") && requestUrl.startsWith("ServiceProvider/services/participant/hsa/contributions/") && response.request.method == "POST")
                ||(string.startsWith("longtermsavings/calculator/execute"))
                ||(string.startsWith("mobile/participants/current/opportunities/"))
                || (string.startsWith("ServiceProvider/services/participant/transactions/cancelpayment/"))
                || (string.startsWith("ServiceProvider/services/participant/accounts/hsasummary/"))
                || (string.startsWith("ServiceProvider/services/documents/HSAStatements/deliveryOption/") && requestUrl.startsWith("ServiceProvider/services/documents/HSAStatements/deliveryOption/") && response.request.method == "PUT")
                || (string.startsWith("ServiceProvider/services/documents/HSASyreVo/deliveryOption/") && requestUrl.startsWith("ServiceProvider/services/documents/HSASyreVo/deliveryOption/") && response.request.method == "PUT")
                || (string.startsWith("ServiceProvider/services/participant/communications/mobile/") && requestUrl.startsWith("ServiceProvider/services/participant/communications/mobile/") && (response.request.method == "POST" || response.request.method == "DELETE" ))
                || (string.startsWith("mobile/participants/current/prescriptions/") && requestUrl.startsWith("mobile/participants/current/prescriptions/") && response.request.method == "PUT")
            ) {
                // Removal goes through the iterator, so the walk continues over the remaining
                // URLs.
                iterator.remove()
                logDebug("Cache size after clearing the item: ${ApiModule.cachelocal?.size()}"
                )
            }
        }
    }

    /** The path under the base, gateway or SMA address (ApiUrls: the latter two add gateway/api/). */
    private fun relativePath(url: String): String =
        (url.toHttpUrlOrNull()?.encodedPath?.removePrefix("/") ?: url).removePrefix("gateway/api/")

    /**
     * Returns null only when the standard adapter yields null; a blank body or an unrecognised
     * shape still gives a non-null ApiErrorResponse, so the caller throws. The body is consumed by
     * string().
     */
    private fun parseErrorResponse(response: Response, elapsedTime: Double): ApiErrorResponse? {
        val apiErrorResponseAdapter = errorResponseAdapter.lenient()
        val responseString = response.body?.string()

        logDebug("API_ERROR ${response.request.url} $elapsedTime seconds " + SimpleDateFormat("yyyy-MM-dd, h:mm:ss").format(Calendar.getInstance().time))
        if (responseString.isNullOrBlank()) {
            return ApiErrorResponse(null, -1)
        }

        // Fixing possible corruption of JSON response
        val fixedJson1 = responseString?.replace("\\\"", "\"")
            ?.replace("\"{", "{")
            ?.replace("}\"", "}")
            .orEmpty()
        // fixedJson1 also unescapes quotes, e.g. {"error":"{\"code\":5}"} becomes
        // {"error":{"code":5}}; fixedJson2 only strips the quotes around braces and is the
        // fallback when the first parse throws.
        val fixedJson2 = responseString?.replace("\"{", "{")
            ?.replace("}\"", "}")
            .orEmpty()

        // If the fallback also throws, the exception reaches intercept, where Moshi's
        // JsonDataException or JsonEncodingException becomes messageJsonError.
        val errorResponse: ApiErrorResponse? = try {
            apiErrorResponseAdapter.fromJson(fixedJson1)
        } catch (e: Exception) {
            apiErrorResponseAdapter.fromJson(fixedJson2)
        }
        if (errorResponse == null) {
            return null
        }
        // Any description, a positive id or a positive code means the standard shape matched;
        // otherwise the body is retried as the SMA shape.
        if(errorResponse.description != null|| errorResponse.id > 0) {
            return errorResponse
        }
        if (errorResponse.code > 0) {
            return errorResponse
        }

        // error is maybe sma formatted
        val smaAlert = smaErrorResponseAdapter.lenient()
        val smaResponse: ApiSmaErrorResponse? = try {
            smaAlert.fromJson(fixedJson1)
        } catch (e: Exception) {
            smaAlert.fromJson(fixedJson2)
        }

        // Always non-null: a null SMA result or missing errorCode falls back to -1, so the caller
        // still throws.
        return ApiErrorResponse(smaResponse?.message, smaResponse?.errorCode ?: -1)
    }

    /**
     * JsonEncodingException is itself an IOException in Moshi, hence the explicit JSON exclusion.
     */
    private fun isConnectionException(e: Exception) =
        e is IOException && e !is ApiException && !isJsonError(e)

    private fun isJsonError(e: Exception) =
        e is JsonEncodingException || e is com.squareup.moshi.JsonDataException

}
