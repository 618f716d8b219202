/*
 * Maps integer codes to bank account validation states.
 */
package com.zenrador.fismobile.repository.model.profile

enum class BankAccountValidationStatus(val bankAccountValidationStatus: Int) {
    ADMIN_NOT_ENABLED(0),

    EMPLOYEE_DOES_NOT_HAVE(1),

    ACTIVE(2),

    PENDING_VALIDATION(5),

    VALIDATION_REQUIRED(6),

    VALIDATION_FAILED(7),

    UNKNOWN(-1)

    ;

    companion object {
        /**
         * Searches every entry by code; a null or unlisted code, such as 3, yields UNKNOWN instead
         * of throwing.
         */
        @JvmStatic
        fun fromInt(code: Int?) = values().find { it.bankAccountValidationStatus == code } ?: UNKNOWN
    }
}
