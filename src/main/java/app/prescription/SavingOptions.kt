@file:JvmName("SavingOptions")

package app.prescription

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption

/**
 * Whether the saving offers a generic drug: the savings screen then shows the current and generic
 * drug tables in place of the plain drug section.
 */
fun offersGenericDrug(option: PrescriptionSavingOption?): Boolean =
    option == PrescriptionSavingOption.CARD_AND_GENERIC || option == PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES

/** Whether the saving offers other pharmacies: the savings screen then shows the new pharmacy. */
fun offersPharmacies(option: PrescriptionSavingOption?): Boolean =
    option == PrescriptionSavingOption.CARD_AND_PHARMACIES || option == PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES
