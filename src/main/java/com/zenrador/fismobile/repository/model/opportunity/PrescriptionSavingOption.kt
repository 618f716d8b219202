/*
 * Lists what a prescription saving opportunity includes and maps incoming text to those values.
 */
package com.zenrador.fismobile.repository.model.opportunity

/**
 * Options for prescription savings. The option indicates what the opportunity includes.
 */
enum class PrescriptionSavingOption {
    UNKNOWN,
    CARD,
    CARD_AND_PHARMACIES,
    CARD_AND_GENERIC,
    CARD_AND_GENERIC_AND_PHARMACIES;


    companion object {
        /**
         * Comparison ignores case, so "cardAndGeneric" gives CARD_AND_GENERIC. "CARD_AND_GENERIC"
         * matches no branch and gives UNKNOWN.
         */
        fun fromString(value: String): PrescriptionSavingOption = when {
            value.equals("Card", true) -> CARD
            value.equals("CardAndPharmacies", true) -> CARD_AND_PHARMACIES
            value.equals("CardAndGeneric", true) -> CARD_AND_GENERIC
            value.equals("CardAndGenericAndPharmacies", true) -> CARD_AND_GENERIC_AND_PHARMACIES
            else -> UNKNOWN
        }
    }
}
