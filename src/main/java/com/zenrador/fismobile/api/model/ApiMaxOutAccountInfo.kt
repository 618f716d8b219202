/*
 * Holds one account id with current-year and prior-year amounts, either of which may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiMaxOutAccountInfo (
        val FlexAcctId: Long,
        val CurrentYearAmount: Double?,
        val PriorYearAmount: Double?
)
