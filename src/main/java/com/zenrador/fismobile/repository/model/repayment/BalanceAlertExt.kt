/*
 * Copies the message and balance due into a new BalanceAlert, in constructor order.
 */
package com.zenrador.fismobile.repository.model.repayment

import com.zenrador.fismobile.api.model.ApiBalanceAlert

fun ApiBalanceAlert.toBalanceAlert() =
    BalanceAlert(IneligibleChargeBalanceMessage, BalanceDue)
