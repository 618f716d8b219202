/*
 * Pairs a generic response payload with its opportunity summary and an optional participant id.
 */
package com.zenrador.fismobile.repository.model.opportunity

data class OpportunitySummaryResponse<out T>(
    val response: T,
    val opportunityResponse: OpportunitySummary,
    val XParticipantId: String?
)
