/*
 * Maps numeric codes 0 to 6 to reimbursement methods and back, and both tables must change
 * together, since a code missing from one breaks the round trip.
 */
package com.zenrador.fismobile.repository.model.reimbursement

/**
 * Conversions between int codes and ReimbursementMethod
 */
fun reimbursementMethodFromInt(value: Int?) = when (value) {
    0 -> ReimbursementMethod.NONE
    1 -> ReimbursementMethod.CHECK
    2 -> ReimbursementMethod.DIRECT_DEPOSIT
    3 -> ReimbursementMethod.EXTERNAL_CHECK
    4 -> ReimbursementMethod.EXTERNAL_DIRECT_DEPOSIT
    5 -> ReimbursementMethod.CARD
    6 -> ReimbursementMethod.PAYROLL
    else -> ReimbursementMethod.UNSPECIFIED
}

/**
 * CONNECTED_CASH and UNSPECIFIED both become 0, which reads back as NONE rather than as
 * themselves.
 */
fun ReimbursementMethod.toInt() = when (this) {
    ReimbursementMethod.NONE -> 0
    ReimbursementMethod.CHECK -> 1
    ReimbursementMethod.DIRECT_DEPOSIT -> 2
    ReimbursementMethod.EXTERNAL_CHECK -> 3
    ReimbursementMethod.EXTERNAL_DIRECT_DEPOSIT -> 4
    ReimbursementMethod.CARD -> 5
    ReimbursementMethod.PAYROLL -> 6
    else -> 0
}
