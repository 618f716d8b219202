/*
 * Maps relationship codes 1 to 4 to entries; fromInt takes a non-null Int and sends unmatched
 * codes, such as 0, to OTHER.
 */
package com.zenrador.fismobile.repository.model.profile

enum class EmployeeRelationEnum(val relationshipCode: Int) {
    SPOUSE_OR_COMMON_LAW_SPOUSE(1),
    CHILD(2),
    DOMESTIC_PARTNER(3),
    OTHER(4)
    ;

    companion object {
        @JvmStatic
        fun fromInt(code: Int): EmployeeRelationEnum =
            values().firstOrNull { it.relationshipCode == code } ?: OTHER
    }
}
