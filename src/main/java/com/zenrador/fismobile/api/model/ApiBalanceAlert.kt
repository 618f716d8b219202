/*
 * Pairs a non-null message with a balance due held as a Double.
 */
package com.zenrador.fismobile.api.model

data class ApiBalanceAlert(
  val IneligibleChargeBalanceMessage: String,
  val BalanceDue: Double,
)
