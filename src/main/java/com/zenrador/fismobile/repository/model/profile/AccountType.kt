/*
 * Lists account types with integer codes; fromInt turns a nullable code back into a type, falling
 * back to SAVINGS.
 */
package com.zenrador.fismobile.repository.model.profile

enum class AccountType(val value: Int) {
    NONE(0),
    CHECKING(1),
    SAVINGS(2),
    GENERAL_LEDGER(3);

    companion object {
        fun fromInt(value: Int?): AccountType = when (value) {
            NONE.value -> NONE
            CHECKING.value -> CHECKING
            else -> SAVINGS
        }
    }
}
