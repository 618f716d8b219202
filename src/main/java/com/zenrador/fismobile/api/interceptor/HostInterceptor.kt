/*
 * Adds a Host header with the constructor's host to each request. addHeader appends rather than
 * replaces, so any Host header already set remains.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HostInterceptor(val host: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .addHeader("Host", host)

        return chain.proceed(requestBuilder.build())
    }
}
