/*
 * Names the integer account type codes 1 to 8 as enum constants.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountTypeEnum(val type: Int) {
    FSA(1),
    HRA(2),
    HSA(3),
    Deductible(4),
    Other(5),
    VEBA(6),
    Transit(7),
    Parking(8);

    companion object {

        /**
         * Scans the constants in turn, so any unmatched code, such as 0 or 9, maps to Other.
         */
        fun valueOf(value: Int): AccountTypeEnum =
            values().firstOrNull {
                it.type == value
            } ?: AccountTypeEnum.Other
    }
}
