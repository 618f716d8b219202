/*
 * Gathers a user's identifiers, account type classes, portal access info and investment solution
 * states into one record.
 */
package com.zenrador.fismobile.api.model

/**
 * Every property is nullable, so readers must handle any field being absent, including the lists
 * and ParticipantAccessRights.
 */
data class ApiUserInfoResponse(
    val AcctTypeClasses: List<ApiAcctTypeClass>?,
    val AcctsWaitingAdditionalInformation: List<String>?,
    val EmployeeId: String?,
    val EmployerId: String?,
    val InnoPartnerIds: List<String>?,
    val ParticipantAccessRights: Long?,
    val ParticipantPortalAccessInfo: ApiParticipantPortalAccessInfo?,
    val TpaId: String?,
    val UserId: String?,
    val UserTypeCde: Int?,
    val SmartAccountId: String?,
    val InvestmentSolutionStates: List<ApiInvestmentSolutionState>?
)
