/*
 * Adds an Authorization header made of "Bearer " and the fixed string given at construction to
 * every request that passes through this interceptor.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CustomAuthHeaderInterceptor(private val auth: String) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest: Request = chain.request()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .addHeader("Authorization", "Bearer $auth")

        return chain.proceed(requestBuilder.build())
    }
}
