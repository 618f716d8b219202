/*
 * Maps nullable beneficiary type codes to constants; null and any code other than 1 or 2 become
 * NONE.
 */
package com.zenrador.fismobile.repository.model.account

enum class BeneficiaryTypeCode(val type: Int) {
    NONE(0),
    PRIMARY(1),
    CONTIGENT(2);

    companion object {
        fun fromInt(value: Int?): BeneficiaryTypeCode = when(value) {
            1 -> PRIMARY
            2 -> CONTIGENT
            else -> NONE
        }
    }
}
