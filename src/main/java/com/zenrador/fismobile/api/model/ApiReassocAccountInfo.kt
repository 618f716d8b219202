/*
 * Holds account identifiers and plan-year dates as strings; three fields are non-null.
 */
package com.zenrador.fismobile.api.model

data class ApiReassocAccountInfo(
    val EmprId: String,
    val FlexAcctId: String?,
    val ParticipantId: String,
    val PlanYrEndDte: String?,
    val PlanYrStartDte: String?,
    val TpaId: String
)
