/*
 * Maps cardholder status codes to enum entries.
 */
package com.zenrador.fismobile.repository.model.profile

enum class CardholderStatusEnum(private val statusCode: Int) {
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMPORARY_INACTIVE(3),
    PERMANENTLY_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6),
    UNSPECIFIED(-1),
    ;

    companion object {
        /**
         * statusCode is private, so codes are compared only inside the enum; a null or unmatched
         * code, e.g. 9, gives UNSPECIFIED.
         */
        @JvmStatic
        fun fromInt(code: Int?): CardholderStatusEnum =
            values().firstOrNull { it.statusCode == code } ?: UNSPECIFIED
    }
}
