/*
 * Maps gender codes to entries; fromInt returns UNSPECIFIED for null or any unmatched code, e.g.
 * 3.
 */
package com.zenrador.fismobile.repository.model.profile

enum class GenderEnum(val genderCode: Int) {
    UNSPECIFIED(0),
    MALE(1),
    FEMALE(2)
    ;

    companion object {
        @JvmStatic
        fun fromInt(code: Int?): GenderEnum = values().firstOrNull { it.genderCode == code }
            ?: UNSPECIFIED
    }
}
