package com.zenrador.fismobile.repository.model.notification

import java.util.Locale

/**
 * delivery method type
 * @property BOTH both
 * @property EMAIL email
 * @property MOBILE mobile
 * @property NONE none
 */
enum class DeliveryMethodType {
    MOBILE,
    EMAIL,
    BOTH,
    NONE ;

    companion object {
        /**
         * from api string
         *
         * @param apiString string representing delivery method type directly from api
         * @return [DeliveryMethodType] if string is cleaned to match valid [DeliveryMethodType]
         * value or DeliveryMethodType.NONE if nothing matches
         */
        fun fromApiString( apiString: String?) : DeliveryMethodType {
            // Matching trims and upper-cases with Locale.US, so " email " maps to EMAIL; null or
            // unknown strings fall back to NONE.
            return values().firstOrNull { it.name == apiString?.trim()?.uppercase(Locale.US) }
                ?: NONE
        }
    }
}
