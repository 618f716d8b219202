/*
 * Holds one record's amounts, integer status codes and name fields as immutable values.
 */
package com.zenrador.fismobile.api.model

/**
 * Every one of the fourteen properties is nullable, so readers must handle absent values; equality
 * compares all fields.
 */
data class ApiAccountInfo(
    val AdditionalDeposits: Double?,
    val Balance: Double?,
    val DepFlexAcctStatus: Int?,
    val DepStatus: Int?,
    val EmpeFlexAcctStatus: Int?,
    val EmpeRelation: Int?,
    val FirstName: String?,
    val FlexAcctKey: Int?,
    val IndividualAmount: Double?,
    val Initial: String?,
    val IsDep: Boolean?,
    val LastName: String?,
    val Payments: Double?,
    val Status: Int?
)
