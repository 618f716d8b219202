/*
 * Builds a price search from the selected drug and search query, then returns drugsProvider's
 * results.
 */
package ui.drugs

import com.zenrador.fismobile.repository.model.drugs.DrugPricing

suspend fun DrugsViewModel.searchDrugPricingContinuation(): List<DrugPricing>? {
    val ndc = selectedDrug.get()?.ndc ?: ""
    val equivalentNdc = selectedDrug.get()?.equivalentNdc
    val zipCode = searchQueryFlow.getValue() ?: ""
    // Only a null equivalentNdc is dropped; ndc stays even when empty.
    val ndcList = listOfNotNull(ndc, equivalentNdc).joinToString(",")
    // Truncates, so a packageSize of 2.5 searches for quantity 2.
    val quantity = (selectedDrug.get()?.packageSize ?: 1.0).toInt()

    return drugsProvider.searchDrugPrices(
        ndcList,
        zipCode,
        quantity,
        1,
        100
    )
}
