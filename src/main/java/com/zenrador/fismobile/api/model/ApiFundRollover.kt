/*
 * Holds fund rollover settings for one coverage tier: a rule code, with amounts and rates for
 * primary and secondary funds, all nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiFundRollover(
    val CoverageTierID: String?,
    val CoverageTierKey: Long?,
    val FundRolloverRule: Int?,
    val PrimaryFundRolloverAmount: Double?,
    val PrimaryFundRolloverRate: Int?,
    val SecondaryFundRolloverAmount: Double?,
    val SecondaryFundRolloverRate: Int?
)
