/*
 * Holds one contribution record whose properties are all nullable, and gets value equality, copy
 * and toString from being a data class.
 */
package com.zenrador.fismobile.api.model

/**
 * Seven properties have no default, so every constructor call must pass them, even if only as
 * null; the others default to zero or null.
 */
data class ApiContribution(
    val AccessRolloverBucketsBoolean: Int? = 0,
    val CardholderDisplayBoolean: Int? = 0,
    val ConfirmationNumber: String? = null,
    val DepositAmtEmpe: Double? = 0.0,
    val DepositAmtTotal: Double? = 0.0,
    val DepositTypeCdeEnumeration: Long? = 0L,
    val DisplayDte: String?,
    val DuplicateDepCheckBoolean: Int? = 0,
    val EffectiveDte: String?,
    val ExternalAccountDebitDte: String?,
    val ExternalBankAccount: ApiExternalBankAccount?,
    val ExternalBankAcctKey: Long? = 0L,
    val FlexAcctKey: Long? = 0L,
    val Notes: String? = null,
    val PendingContribStatusEnumeration: Int?,
    val PendingContributionKey: Long? = 0L,
    val PendingContributionYearEnumeration: Long?,
    val TpaId: String?,
    val TxnOptionsEnumeration: Long? = 0L
)
