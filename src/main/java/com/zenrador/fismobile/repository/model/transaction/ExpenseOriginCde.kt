/*
 * Maps an integer status to an expense origin by scanning the entries for a matching intValue, and
 * defaults to NONE when nothing matches.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class ExpenseOriginCde (var intValue: Int){
    NONE(-1),
    MANUALLY_ADDED(56),
    RECEIVED_VIA_FILE(57);

    companion object {
        fun fromInt(status: Int): ExpenseOriginCde {
            return ExpenseOriginCde.values().firstOrNull { it.intValue == status } ?: NONE
        }
    }
}
