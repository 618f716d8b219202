/*
 * Maps a nullable statement delivery code string to a delivery type; null or anything other than
 * "E" or "B" resolves to UNKNOWN.
 */
package com.zenrador.fismobile.repository.model.statement

//T distinction between statement types
enum class StatementDeliveryType(val stringCode: String? = null) {
    ELECTRONIC("E"),
    ELECTRONIC_AND_MAIL("B"),
    UNKNOWN;

    companion object {
        fun fromString(stringValue: String?): StatementDeliveryType {
            // The comparison is exact and case-sensitive, so "e" also falls to UNKNOWN.
            return when (stringValue) {
                ELECTRONIC.stringCode -> ELECTRONIC
                ELECTRONIC_AND_MAIL.stringCode -> ELECTRONIC_AND_MAIL
                else -> UNKNOWN
            }
        }
    }
}
