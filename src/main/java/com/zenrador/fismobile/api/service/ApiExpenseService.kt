/*
 * Declares one Retrofit call that lists a participant's expenses for a plan.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiPlanExpense
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiExpenseService {
    /**
     * planId is required, while a null planStartDate or planEndDate is left out of the query
     * string by Retrofit.
     */
    @GET("ServiceProvider/services/participant/expenses/ExpenseList/{tpaId}/{employerId}/{participantId}")
    suspend fun expenseList(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("participantId") participantId: String,
        @Query("planId") planId: String,
        @Query("planStartDate") planStartDate: String?,
        @Query("planEndDate") planEndDate: String?
    ): List<ApiPlanExpense>
}
