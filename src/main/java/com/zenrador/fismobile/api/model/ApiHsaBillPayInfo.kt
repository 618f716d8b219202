/*
 * Holds bill payment, recurrence and schedule values, along with an error code and description, in
 * a data class whose read-only properties are all nullable.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Equality, hashCode and copy are generated from all seventeen constructor properties, including
 * the four Date values.
 */
data class ApiHsaBillPayInfo(
    val AccountDescription: String?,
    val ErrorCode: Int?,
    val ErrorDescription: String?,
    val HSABillPayStatus: String?,
    val Memo: String?,
    val NextPaymentDate: Date?,
    val PayeeAddress: String?,
    val PayeeName: String?,
    val PaymentDate: Date?,
    val PaymentType: Int?,
    val PayProvider: String?,
    val RecurrenceFrequency: Int?,
    val TaskSchEndDate: Date?,
    val TaskSchKey: Int?,
    val TaskSchStartDate: Date?,
    val TotalRecurrence: Int?,
    val HSATransactionType: String?
)
