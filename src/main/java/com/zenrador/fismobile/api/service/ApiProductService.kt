package com.zenrador.fismobile.api.service

import li.f_2
import li.s_2
import li.t_2

/**
 * Declares no headers, unlike the sibling services, and returns the body as a plain String.
 */
interface ApiProductService {
    @f_2("ServiceProvider/services/product/item/lookup/{tpaId}/{employerId}/{participantId}/{productCode}")
    suspend fun lookup(
        @s_2("tpaId") tpaId: String,
        @s_2("employerId") employerId: String,
        @s_2("participantId") participantId: String,
        @s_2("productCode") productCode: String,
        @t_2("decrypt") decrypt: Int = 0
    ): String
}
