/*
 * Resolves a nullable integer to a claim display type by matching code, with null and unmatched
 * values falling back to NONE.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class EFxClaimDisplayType(val code: Int) {
    NONE(0),
    TOTAL(1),
    LINE(2),
    REIMBURSEMENT(3);

    companion object {
        fun fromInt(value: Int?): EFxClaimDisplayType {
            return values().firstOrNull { it.code == value } ?: NONE
        }
    }
}
