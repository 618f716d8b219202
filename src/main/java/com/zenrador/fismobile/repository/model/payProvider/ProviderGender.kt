/*
 * Turns a gender code into a ProviderGender regardless of case. "M" or "m" gives MALE, and null or
 * any other text gives UNSPECIFIED.
 */
package com.zenrador.fismobile.repository.model.payProvider

enum class ProviderGender {
    MALE, FEMALE, UNSPECIFIED;

    companion object {
        fun getGenderByString(gender: String?): ProviderGender {
            return when (gender?.lowercase()) {
                "m" -> MALE
                "f" -> FEMALE
                else -> UNSPECIFIED
            }
        }
    }
}
