/*
 * Fetches a claim entry template for one employee and plan year, returning the service's reply
 * without mapping it.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiClaimEntryTemplateResponse
import com.zenrador.fismobile.api.service.ClaimsService

/**
 * Reads the claim entry template, whose displayable fields tell which claim options the plan allows.
 */
class ClaimProvider(private val service: ClaimsService) {

    /**
     * planYear is passed by name, while the three ids go in by position.
     */
    suspend fun getClaimTemplate(tpaId: String, employerId: String, employeeId: String, planYear: String): ApiClaimEntryTemplateResponse =
        service.claimEntryTemplate(tpaId, employerId, employeeId, planYear = planYear)
}
