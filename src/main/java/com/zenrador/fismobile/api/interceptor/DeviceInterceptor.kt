/*
 * Tags every outgoing request with an x-sender header of "android". addHeader appends, so any
 * x-sender header already present is kept alongside it.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DeviceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .addHeader("x-sender", "android")

        return chain.proceed(requestBuilder.build())
    }
}
