/*
 * Adds UserInfo and X-ParticipantId headers from a UserInfoProvider to each request, but only when
 * the value is non-blank and the request lacks that header. Provider failures never block the
 * request: it proceeds with whatever headers were already set.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PanInterceptor(val provider: UserInfoProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()

        // ----------------- Userinfo ----------------- //
        val userInfo = try {
            provider.pan()
        } catch (e: Throwable) {
            // If pan() throws, participantId() is not called and the request goes out unchanged.
            return chain.proceed(builder.build())
        }

        // If participantId() throws here, a UserInfo header already set on the builder is still
        // kept.
        try {
            if (!userInfo.isBlank()) {
                val existingHeader = request.header("UserInfo")
                if (existingHeader == null) {
                    builder.header("UserInfo", userInfo)
                }
            }

            // ----------------- ParticipantId ----------------- //
            val participantId = provider.participantId()
            if (!participantId.isBlank()) {
                val existingHeader = request.header("X-ParticipantId")
                if (existingHeader == null) {
                    builder.header("X-ParticipantId", participantId)
                }
            }
            // ----------------- ParticipantId ----------------- //

        } catch (e: Throwable) {
            // headers that could not be read are skipped
        }

        return chain.proceed(builder.build())
    }
}
