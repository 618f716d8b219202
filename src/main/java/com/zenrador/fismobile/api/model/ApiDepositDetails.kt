/*
 * Holds a deposit's applied and forfeited amounts as nullable doubles.
 */
package com.zenrador.fismobile.api.model

data class ApiDepositDetails
(
        val AppliedAmount: Double?,
        val ForfeitedAmount: Double?
)
