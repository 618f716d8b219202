package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiReceiptsResponse

import li.f_2
import li.k_2
import li.s_2
import li.t_2

/**
 * fileKey is sent as the lower-case "filekey" query parameter, and the response wraps the list
 * instead of being a bare list.
 */
interface ApiReceiptService {
    @k_2("Connection: keep-alive", "Content-Type: application/json")
    @f_2("ServiceProvider/services/participant/receipts/{tpaId}/{employerId}/{employeeId}")
    suspend fun receipts(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("employeeId") employeeId: String,
        @t_2("filekey") fileKey: Long,
        @t_2("decrypt") decrypt: Int = 0
    ): ApiReceiptsResponse
}
