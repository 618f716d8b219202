/*
 * Maps an integer tax form code to a delivery type: 1 gives EMAIL, 2 gives PAPER, and any other
 * value gives UNKNOWN.
 */
package com.zenrador.fismobile.repository.model.taxForm

enum class TaxFormType(val intCode: Int = -1) {
    PAPER(2),
    EMAIL(1),
    UNKNOWN;

    companion object {
        fun fromInt(intValue: Int): TaxFormType {
            return when (intValue) {
                EMAIL.intCode -> EMAIL
                PAPER.intCode -> PAPER
                else -> UNKNOWN
            }
        }
    }
}
