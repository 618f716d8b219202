/*
 * Names cardholder account status codes -1 to 6.
 */
package com.zenrador.fismobile.repository.model.account

enum class CardholderAccountStatus(val code: Int) {
    UNKNONW(-1),
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);

    companion object {
        /**
         * Compares each constant's code with the nullable input, so null or an unmatched code such
         * as 7 gives UNKNONW.
         */
        fun valueOf(value: Int?): CardholderAccountStatus = values().firstOrNull {
            it.code == value
        } ?: UNKNONW
    }
}
