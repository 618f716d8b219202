/*
 * Turns raw drug price claims from DrugsService into price pairs per pharmacy, and filters drug
 * search results. The response's first group supplies one copay and its second group the other,
 * matched by pharmacy Nabp. Pharmacies found only in the second group are added after.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.drugs.toDrug
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class DrugsProvider(private val service: DrugsService) {
    suspend fun searchDrugPrices(
        authToken: String,
        drugName: String,
        quantity: Int,
        daysSupply: Int,
        radius: Int,
    ): List<DrugPricing>? {
        val claims = service.searchDrugPrices(
            authToken,
            drugName,
            quantity,
            daysSupply,
            radius,
        )
        // A null or empty response yields null, not an empty list.
        return if (claims.isNullOrEmpty()) null else run {
            val list1 = claims.first().Claims ?: emptyList()
            // The second group is optional. Without it every preferred cost is null and no reverse
            // pass runs.
            val list2 = claims.getOrNull(1)?.Claims

            val result = buildList {
                for (it in list1) {
                    // Claims without a pharmacy Nabp are skipped. For example, first-group A with
                    // copay "10" and second-group A with copay "8" gives A with 10.0 and 8.0. A
                    // non-numeric copay parses to null.
                    val pricing = it.Pharmacy?.Nabp?.let { nabp ->
                        val preferredCost =
                            list2?.firstOrNull { it.Pharmacy?.Nabp == nabp }?.Cost?.Copay
                        DrugPricing(
                            it.Pharmacy!!.toPharmacy(),
                            it.Cost?.Copay?.toDoubleOrNull(),
                            preferredCost?.toDoubleOrNull(),
                        )
                    }
                    if (pricing != null) add(pricing)
                }
            }

            // Builds the reverse pairing for second-group pharmacies that do not appear in the
            // first group.
            val preferredResult = list2?.let { list ->
                buildList {
                    for (it in list) {
                        val pricing = it.Pharmacy?.Nabp?.let { nabp ->
                            val employeeCost =
                                list1.firstOrNull { it.Pharmacy?.Nabp == nabp }?.Cost?.Copay
                            DrugPricing(
                                it.Pharmacy!!.toPharmacy(),
                                employeeCost?.toDoubleOrNull(),
                                it.Cost?.Copay?.toDoubleOrNull(),
                            )
                        }
                        // Only pharmacies absent from the first group are added, so their employee
                        // cost is always null. For example, a second-group-only C with copay "5"
                        // gives C with null and 5.0.
                        if (pricing != null && list1.none { c -> c.Pharmacy?.Nabp == it.Pharmacy?.Nabp }) add(pricing)
                    }
                }
            }

            // When a second group exists, its pharmacies are appended to result and the combined
            // list is de-duplicated.
            if (preferredResult != null) (result + preferredResult).distinct() else result
        }
    }

    /**
     * Entries with a null or empty ProductName are dropped before mapping.
     */
    suspend fun searchDrugs(drugName: String) =
        service.searchDrugs(drugName)
            .filter { !it.ProductName.isNullOrEmpty() }
            .map { it.toDrug() }
}
