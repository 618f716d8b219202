package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * ClaimKey is the only non-nullable field; all the other fields, including the dates and
 * recurrence counts, may be null.
 */
data class ApiFutureRecurringPayment(
    val AcctTypeCode: String?,
    val AcctTypeDesc: String?,
    val Claimant: String?,
    val ClaimKey: Int,
    val EmployerId: String?,
    val EndDate: Date?,
    val FrequencyTypeCode: Int?,
    val NextRunDate: Date?,
    val ParticipantId: String?,
    val Payee: String?,
    val RemainingNumRecurrences: Int?,
    val SCC: String?,
    val StartDate: Date?,
    val TaskScheduleKey: Int?,
    val TotalNumRecurrences: Int?,
    val TpaId: String?,
    val TxnAmt: Double?,
    val Type: Int?
)
