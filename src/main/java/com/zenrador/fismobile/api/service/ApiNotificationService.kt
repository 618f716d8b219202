package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiMobilePhone
import com.zenrador.fismobile.api.model.ApiNotificationMethod

import li.f_2
import li.k_2
import li.s_2
import li.t_2

/**
 * Both methods read one participant's settings under the same path, taking the employee id from
 * the "employeeId" segment.
 */
interface ApiNotificationService {
    @k_2("Connection: keep-alive", "Content-Type: application/json")
    @f_2("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}")
    suspend fun getMobilePhoneNumbers(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("decrypt") decrypt: Int = 0
    ): List<ApiMobilePhone>

    /**
     * Only this call pins "api-version: 6.1"; the phone lookup sends no version header.
     */
    @k_2("Connection: keep-alive", "Content-Type: application/json", "api-version: 6.1")
    @f_2("ServiceProvider/services/participant/communications/notifications/{tpaId}/{employerId}/{employeeId}")
    suspend fun getNotificationMethods(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("decrypt") decrypt: Int = 0
    ): List<ApiNotificationMethod>
}
