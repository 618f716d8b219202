/*
 * Actions on an activity entry, each with a power-of-two flag that occupies its own bit.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import app.parallel.FlagProvider

enum class ActivityActionType(private val flag: Int) : FlagProvider<Int> {
    AddReceipt(1),
    SubmitClaim(2),
    PayItBack(4),
    MarkAsPaid(8),
    ;

    override fun getFlag() = flag
}
