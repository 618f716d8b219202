/*
 * Supplies the values PanInterceptor puts in its UserInfo and X-ParticipantId headers.
 */
package com.zenrador.fismobile.api.interceptor

interface UserInfoProvider {
    fun pan(): String
    fun participantId(): String
}
