/*
 * Rewrites each request URL so its path segments and query values percent-encode the punctuation
 * in charsToEscape, then sends the rebuilt request. Results go in through the encoded builder
 * methods, so OkHttp keeps them as written.
 */
package com.zenrador.fismobile.api.interceptor

import app.logging.logDebug
import okhttp3.Interceptor
import okhttp3.Response

class EncodingInterceptor :
    Interceptor {

    private val charsToEscape = mapOf(
        ':' to "%3A",
        '/' to "%2F",
        '?' to "%3F",
        '#' to "%23",
        '[' to "%5B",
        ']' to "%5D",
        '@' to "%40",
        '!' to "%21",
        '$' to "%24",
        '&' to "%26",
        '\'' to "%27",
        '(' to "%28",
        ')' to "%29",
        '*' to "%2A",
        '+' to "%2B",
        ',' to "%2C",
        ';' to "%3B",
        '=' to "%3D",
        '.' to "%2E",
        '-' to "%2D",
        '_' to "%5F",
        '^' to "%5E",
        '{' to "%7B",
        '}' to "%7D",
    )

    private fun escapeText(text: String): String {
        return buildString {
            text.forEach { char ->
                this.append(charsToEscape[char] ?: char)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val httpUrl = request.url
        val newHttpUrlBuilder = httpUrl.newBuilder()

        /**
         * http_url path segments canonicalize
         */
        httpUrl.pathSegments.forEachIndexed { index, segment ->
            val encoded = escapeText(segment)
                .replace("%", "%25") // a segment cannot contain single %

            // Escaping runs before the replace, so the segment "a:b" becomes "a%3Ab" and then
            // "a%253Ab": each escaped character, and any literal %, ends up double-encoded in the
            // path.
            newHttpUrlBuilder.setEncodedPathSegment(index, encoded)
        }


        /**
         * http_url query parameters canonicalize
         */
        val queryPairCount: Int = httpUrl.querySize
        var i = 0
        while (i < queryPairCount) {

            val name: String = httpUrl.queryParameterName(i)
            val value: String = httpUrl.queryParameterValue(i) ?: ""

            val escapedValue = escapeText(value)

            // Removing by name before adding means a repeated name keeps one pair, the last
            // visited: a=1&a=2 ends as a=2. Names are not escaped, and a null value becomes empty.
            newHttpUrlBuilder.removeAllEncodedQueryParameters(name)
            newHttpUrlBuilder.addEncodedQueryParameter(name, escapedValue)

            i += 1
        }

        val newHttpUrl = newHttpUrlBuilder.build()
        val newRequest = request.newBuilder().url(newHttpUrl).build()
        logDebug("New encoded url: ${newRequest.url}")


        return chain.proceed(newRequest)
    }
}
