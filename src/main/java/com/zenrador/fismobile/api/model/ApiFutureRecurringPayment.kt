package com.zenrador.fismobile.api.model

import java.util.Date as EventA

/**
 * ClaimKey is the only non-nullable field; all the other fields, including the EventA dates and
 * recurrence counts, may be null.
 */
data class ApiFutureRecurringPayment(
    val AcctTypeCode: String?,
    val AcctTypeDesc: String?,
    val Claimant: String?,
    val ClaimKey: Int,
    val EmployerId: String?,
    val EndDate: EventA?,
    val FrequencyTypeCode: Int?,
    val NextRunDate: EventA?,
    val ParticipantId: String?,
    val Payee: String?,
    val RemainingNumRecurrences: Int?,
    val SCC: String?,
    val StartDate: EventA?,
    val TaskScheduleKey: Int?,
    val TotalNumRecurrences: Int?,
    val TpaId: String?,
    val TxnAmt: Double?,
    val Type: Int?
)
